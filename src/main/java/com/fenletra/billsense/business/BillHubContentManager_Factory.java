/*
 * Creates BillHubContentManager objects for Dagger from a BillSenseContentService and a
 * UserSessionCache. The two providers are kept from construction, and get resolves both and
 * forwards them to the static newInstance, the only place the manager's constructor is called
 * here. BillOnboardingModel_Factory, BillsModel_Factory and NbcModel_Factory take a provider of
 * this manager as one of their inputs.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.billsense.data.service.BillSenseContentService;
import com.fenletra.storage.UserSessionCache;

public final class BillHubContentManager_Factory implements Factory<BillHubContentManager> {
  private final Provider<BillSenseContentService> contentServiceProvider;

  private final Provider<UserSessionCache> userSessionCacheProvider;

  @Override
  public BillHubContentManager get() {
    // The content service is resolved before the session cache, and each call yields a separate
    // manager.
    return newInstance(contentServiceProvider.get(), userSessionCacheProvider.get());
  }

  public BillHubContentManager_Factory(
      Provider<BillSenseContentService> contentServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.userSessionCacheProvider = userSessionCacheProvider;
  }

  public static BillHubContentManager_Factory create(
      Provider<BillSenseContentService> contentServiceProvider,
      Provider<UserSessionCache> userSessionCacheProvider) {
    return new BillHubContentManager_Factory(contentServiceProvider, userSessionCacheProvider);
  }

  public static BillHubContentManager newInstance(BillSenseContentService contentService,
      UserSessionCache userSessionCache) {
    return new BillHubContentManager(contentService, userSessionCache);
  }
}
