/*
 * Builds AccountsListCardVisualRepository objects by taking a disk cache, a legacy card visual
 * repository and a web tracker repository from three providers. The constructor or create stores
 * the providers, and each get call asks every provider for a value and passes all three to
 * newInstance. Nothing is cached here, so every get returns a new repository.
 */
package com.fenletra.accounts.dashboard.data.repo;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.accounts.dashboard.data.cache.AccountsListCardVisualDiskCache;
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository;
import com.fenletra.netbank.core.webtracker.WebTrackerRepository;

public final class AccountsListCardVisualRepository_Factory implements Factory<AccountsListCardVisualRepository> {
  /**
   * Providers are kept instead of their values, so no dependency is resolved until get runs.
   */
  private final Provider<AccountsListCardVisualDiskCache> accountsListCardVisualDiskCacheProvider;

  private final Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider;

  private final Provider<WebTrackerRepository> webTrackerRepositoryProvider;

  public AccountsListCardVisualRepository_Factory(
      Provider<AccountsListCardVisualDiskCache> accountsListCardVisualDiskCacheProvider,
      Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    this.accountsListCardVisualDiskCacheProvider = accountsListCardVisualDiskCacheProvider;
    this.legacyCardVisualRepositoryProvider = legacyCardVisualRepositoryProvider;
    this.webTrackerRepositoryProvider = webTrackerRepositoryProvider;
  }

  /**
   * Java evaluates arguments left to right, so the disk cache provider is asked first, then the
   * legacy repository provider, then the web tracker provider.
   */
  @Override
  public AccountsListCardVisualRepository get() {
    return newInstance(
        accountsListCardVisualDiskCacheProvider.get(),
        legacyCardVisualRepositoryProvider.get(),
        webTrackerRepositoryProvider.get());
  }

  /**
   * Gives the same result as the constructor and does not check for null, so a null provider only
   * fails later, when get calls it.
   */
  public static AccountsListCardVisualRepository_Factory create(
      Provider<AccountsListCardVisualDiskCache> accountsListCardVisualDiskCacheProvider,
      Provider<LegacyCardVisualRepository> legacyCardVisualRepositoryProvider,
      Provider<WebTrackerRepository> webTrackerRepositoryProvider) {
    return new AccountsListCardVisualRepository_Factory(accountsListCardVisualDiskCacheProvider, legacyCardVisualRepositoryProvider, webTrackerRepositoryProvider);
  }

  /**
   * Builds the repository directly from dependencies the caller already holds, with no provider
   * involved.
   */
  public static AccountsListCardVisualRepository newInstance(
      AccountsListCardVisualDiskCache accountsListCardVisualDiskCache,
      LegacyCardVisualRepository legacyCardVisualRepository,
      WebTrackerRepository webTrackerRepository) {
    return new AccountsListCardVisualRepository(accountsListCardVisualDiskCache, legacyCardVisualRepository, webTrackerRepository);
  }
}
