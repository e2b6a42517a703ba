/*
 * Wraps InsuranceHubModule's provideInsuranceHubPresenter as a Dagger Factory that yields
 * InsuranceDetailsPresenter. get() fetches Analytics from the stored provider each time and
 * delegates to the static method, which DaggerInsuranceHubComponent also calls directly.
 */
package com.fenletra.netbank.feature.homeinsurancehub.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter;

public final class InsuranceHubModule_ProvideInsuranceHubPresenterFactory implements Factory<InsuranceDetailsPresenter> {
  private final InsuranceHubModule module;

  private final Provider<Analytics> analyticsProvider;

  public InsuranceHubModule_ProvideInsuranceHubPresenterFactory(InsuranceHubModule module,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InsuranceDetailsPresenter get() {
    // Nothing is cached here; each get() makes a new call to the module, so reuse needs a caching
    // wrapper such as the DoubleCheck in DaggerInsuranceHubComponent.
    return provideInsuranceHubPresenter(module, analyticsProvider.get());
  }

  public static InsuranceHubModule_ProvideInsuranceHubPresenterFactory create(
      InsuranceHubModule module, Provider<Analytics> analyticsProvider) {
    return new InsuranceHubModule_ProvideInsuranceHubPresenterFactory(module, analyticsProvider);
  }

  public static InsuranceDetailsPresenter provideInsuranceHubPresenter(InsuranceHubModule instance,
      Analytics analytics) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideInsuranceHubPresenter(analytics));
  }
}
