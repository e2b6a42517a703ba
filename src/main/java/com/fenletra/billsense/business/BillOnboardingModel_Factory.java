/*
 * Produces BillOnboardingModel objects for Dagger from a BillHubService and a
 * BillHubContentManager. create wraps the two providers, and get resolves them in constructor
 * argument order before calling newInstance. The manager is taken through a provider, so whether
 * onboarding shares a manager with other models depends on how the graph binds that provider.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.service.BillHubService;

public final class BillOnboardingModel_Factory implements Factory<BillOnboardingModel> {
  private final Provider<BillHubService> serviceProvider;

  private final Provider<BillHubContentManager> contentManagerProvider;

  @Override
  public BillOnboardingModel get() {
    // Nothing is cached here: every call resolves both providers and constructs a new onboarding
    // model.
    return newInstance(serviceProvider.get(), contentManagerProvider.get());
  }

  public BillOnboardingModel_Factory(Provider<BillHubService> serviceProvider,
      Provider<BillHubContentManager> contentManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.contentManagerProvider = contentManagerProvider;
  }

  public static BillOnboardingModel_Factory create(Provider<BillHubService> serviceProvider,
      Provider<BillHubContentManager> contentManagerProvider) {
    return new BillOnboardingModel_Factory(serviceProvider, contentManagerProvider);
  }

  public static BillOnboardingModel newInstance(BillHubService service,
      BillHubContentManager contentManager) {
    return new BillOnboardingModel(service, contentManager);
  }
}
