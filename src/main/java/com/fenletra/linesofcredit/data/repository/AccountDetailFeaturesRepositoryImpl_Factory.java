/*
 * Builds AccountDetailFeaturesRepositoryImpl instances for Dagger by pulling a service and a cache
 * from two providers and passing both to the constructor. create stores the providers. Each get
 * call then asks both providers for a value and hands them to newInstance, the one place that
 * calls the constructor.
 */
package com.fenletra.linesofcredit.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.linesofcredit.data.cache.accountdetails.AccountDetailFeaturesCache;
import com.fenletra.linesofcredit.data.service.AccountDetailFeaturesService;

public final class AccountDetailFeaturesRepositoryImpl_Factory implements Factory<AccountDetailFeaturesRepositoryImpl> {
  private final Provider<AccountDetailFeaturesService> accountDetailFeatureServiceProvider;

  private final Provider<AccountDetailFeaturesCache> accountDetailFeatureCacheProvider;

  public AccountDetailFeaturesRepositoryImpl_Factory(
      Provider<AccountDetailFeaturesService> accountDetailFeatureServiceProvider,
      Provider<AccountDetailFeaturesCache> accountDetailFeatureCacheProvider) {
    this.accountDetailFeatureServiceProvider = accountDetailFeatureServiceProvider;
    this.accountDetailFeatureCacheProvider = accountDetailFeatureCacheProvider;
  }

  @Override
  public AccountDetailFeaturesRepositoryImpl get() {
    // The service is requested before the cache. Both providers are asked again on every call, so
    // whether repositories share a service or cache depends on how those providers are scoped.
    return newInstance(accountDetailFeatureServiceProvider.get(), accountDetailFeatureCacheProvider.get());
  }

  public static AccountDetailFeaturesRepositoryImpl_Factory create(
      Provider<AccountDetailFeaturesService> accountDetailFeatureServiceProvider,
      Provider<AccountDetailFeaturesCache> accountDetailFeatureCacheProvider) {
    return new AccountDetailFeaturesRepositoryImpl_Factory(accountDetailFeatureServiceProvider, accountDetailFeatureCacheProvider);
  }

  /**
   * Static, so a caller that already holds both objects can build the repository without any
   * providers.
   */
  public static AccountDetailFeaturesRepositoryImpl newInstance(
      AccountDetailFeaturesService accountDetailFeatureService,
      AccountDetailFeaturesCache accountDetailFeatureCache) {
    return new AccountDetailFeaturesRepositoryImpl(accountDetailFeatureService, accountDetailFeatureCache);
  }
}
