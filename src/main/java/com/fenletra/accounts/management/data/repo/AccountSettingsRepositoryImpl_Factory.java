/*
 * Builds AccountSettingsRepositoryImpl from an AccountManageService and an
 * AccountConfigurationCache, joining the service type that the service module factory supplies
 * with the cache type that the cache factory builds. Both providers are stored untouched at
 * construction. Each get() resolves the service, then the cache, and constructs a new repository
 * from them.
 */
package com.fenletra.accounts.management.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.cache.AccountConfigurationCache;
import com.fenletra.accounts.management.data.services.AccountManageService;

public final class AccountSettingsRepositoryImpl_Factory implements Factory<AccountSettingsRepositoryImpl> {
  private final Provider<AccountManageService> accountManageServiceProvider;

  /**
   * If this provider is backed directly by AccountConfigurationCache_Factory, each repository gets
   * its own cache, since that factory builds a new one on every get().
   */
  private final Provider<AccountConfigurationCache> accountConfigurationCacheProvider;

  public AccountSettingsRepositoryImpl_Factory(
      Provider<AccountManageService> accountManageServiceProvider,
      Provider<AccountConfigurationCache> accountConfigurationCacheProvider) {
    this.accountManageServiceProvider = accountManageServiceProvider;
    this.accountConfigurationCacheProvider = accountConfigurationCacheProvider;
  }

  @Override
  public AccountSettingsRepositoryImpl get() {
    return newInstance(accountManageServiceProvider.get(), accountConfigurationCacheProvider.get());
  }

  public static AccountSettingsRepositoryImpl_Factory create(
      Provider<AccountManageService> accountManageServiceProvider,
      Provider<AccountConfigurationCache> accountConfigurationCacheProvider) {
    return new AccountSettingsRepositoryImpl_Factory(accountManageServiceProvider, accountConfigurationCacheProvider);
  }

  /**
   * Direct construction path for callers holding both dependencies; the order is service, then
   * cache.
   */
  public static AccountSettingsRepositoryImpl newInstance(AccountManageService accountManageService,
      AccountConfigurationCache accountConfigurationCache) {
    return new AccountSettingsRepositoryImpl(accountManageService, accountConfigurationCache);
  }
}
