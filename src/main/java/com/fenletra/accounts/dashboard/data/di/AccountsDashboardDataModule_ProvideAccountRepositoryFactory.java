/*
 * Builds the AccountRepository by sending twelve resolved dependencies to
 * AccountsDashboardDataModule.provideAccountRepository. Those dependencies are two remote
 * services, a message adapter, three caches, four flags, a coroutine scope and a time helper. The
 * module instance is held directly, while every other input is a provider resolved only when get()
 * runs. The static provideAccountRepository method does the actual call and rejects a null result.
 * The cache inputs come from the cache factories in this document, and the first service from the
 * accounts service factory.
 */
package com.fenletra.accounts.dashboard.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.dashboard.data.cache.AccountsDiskCache;
import com.fenletra.accounts.dashboard.data.cache.AccountsMemoryCache;
import com.fenletra.accounts.dashboard.data.cache.UnifiedAccountsCache;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnFlag;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesFlag;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesForceRefreshFlag;
import com.fenletra.accounts.dashboard.data.flag.AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag;
import com.fenletra.accounts.dashboard.data.services.AccountsService;
import com.fenletra.accounts.dashboard.data.services.helix.DepositAccountSettingService;
import com.fenletra.accounts.interfaces.data.AccountRepository;
import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.netbank.utils.CurrentTimeUtils;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsDashboardDataModule_ProvideAccountRepositoryFactory implements Factory<AccountRepository> {
  /**
   * Held as a concrete object, not a provider, because the repository is produced by an instance
   * method on it.
   */
  private final AccountsDashboardDataModule module;

  /**
   * Filled by the accounts service binding; the module passes it to the repository under the dp
   * name.
   */
  private final Provider<AccountsService> dpAccountsServiceProvider;

  /**
   * The deposit account setting service used for per-account settings, built by its own module
   * method from the Helix configuration.
   */
  private final Provider<DepositAccountSettingService> depositAccountServiceProvider;

  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  /**
   * These three caches are handed over unchanged; any choice between memory, disk and unified
   * storage is made inside the module or repository.
   */
  private final Provider<AccountsMemoryCache> accountsMemoryCacheProvider;

  private final Provider<AccountsDiskCache> accountsDiskCacheProvider;

  private final Provider<UnifiedAccountsCache> unifiedCacheProvider;

  /**
   * The four flag objects are passed through as separate objects; this factory reads none of them.
   */
  private final Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider;

  private final Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;

  private final Provider<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider;

  private final Provider<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Passed through to the module with the scope, and has no role in how the factory resolves its
   * values.
   */
  private final Provider<CurrentTimeUtils> currentTimeUtilsProvider;

  @Override
  public AccountRepository get() {
    // Resolves all twelve providers in parameter order on every call, then goes through the static
    // method so the null check is applied. A provider that throws stops the build before the
    // module is reached.
    return provideAccountRepository(module, dpAccountsServiceProvider.get(), depositAccountServiceProvider.get(), helixMessagesAdapterProvider.get(), accountsMemoryCacheProvider.get(), accountsDiskCacheProvider.get(), unifiedCacheProvider.get(), accountsListAlwaysOnFlagProvider.get(), accountsListAlwaysOnRetriesFlagProvider.get(), accountsListAlwaysOnRetriesForceRefreshFlagProvider.get(), accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider.get(), coroutineScopeProvider.get(), currentTimeUtilsProvider.get());
  }

  public AccountsDashboardDataModule_ProvideAccountRepositoryFactory(
      AccountsDashboardDataModule module,
      Provider<AccountsService> dpAccountsServiceProvider,
      Provider<DepositAccountSettingService> depositAccountServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<AccountsMemoryCache> accountsMemoryCacheProvider,
      Provider<AccountsDiskCache> accountsDiskCacheProvider,
      Provider<UnifiedAccountsCache> unifiedCacheProvider,
      Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider,
      Provider<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider,
      Provider<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
    // Stores references only; no provider is called and the module method does not run until
    // get().
    this.module = module;
    this.dpAccountsServiceProvider = dpAccountsServiceProvider;
    this.depositAccountServiceProvider = depositAccountServiceProvider;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
    this.accountsMemoryCacheProvider = accountsMemoryCacheProvider;
    this.accountsDiskCacheProvider = accountsDiskCacheProvider;
    this.unifiedCacheProvider = unifiedCacheProvider;
    this.accountsListAlwaysOnFlagProvider = accountsListAlwaysOnFlagProvider;
    this.accountsListAlwaysOnRetriesFlagProvider = accountsListAlwaysOnRetriesFlagProvider;
    this.accountsListAlwaysOnRetriesForceRefreshFlagProvider = accountsListAlwaysOnRetriesForceRefreshFlagProvider;
    this.accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider = accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.currentTimeUtilsProvider = currentTimeUtilsProvider;
  }

  /**
   * Static entry point that wraps a module and ready providers into a factory; it adds no checks
   * of its own.
   */
  public static AccountsDashboardDataModule_ProvideAccountRepositoryFactory create(
      AccountsDashboardDataModule module,
      Provider<AccountsService> dpAccountsServiceProvider,
      Provider<DepositAccountSettingService> depositAccountServiceProvider,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider<AccountsMemoryCache> accountsMemoryCacheProvider,
      Provider<AccountsDiskCache> accountsDiskCacheProvider,
      Provider<UnifiedAccountsCache> unifiedCacheProvider,
      Provider<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider,
      Provider<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider,
      Provider<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CurrentTimeUtils> currentTimeUtilsProvider) {
    return new AccountsDashboardDataModule_ProvideAccountRepositoryFactory(module, dpAccountsServiceProvider, depositAccountServiceProvider, helixMessagesAdapterProvider, accountsMemoryCacheProvider, accountsDiskCacheProvider, unifiedCacheProvider, accountsListAlwaysOnFlagProvider, accountsListAlwaysOnRetriesFlagProvider, accountsListAlwaysOnRetriesForceRefreshFlagProvider, accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider, coroutineScopeProvider, currentTimeUtilsProvider);
  }

  /**
   * Can be called directly with concrete values; it is the single path to the module method for
   * both this and get().
   */
  public static AccountRepository provideAccountRepository(AccountsDashboardDataModule instance,
      AccountsService dpAccountsService,
      DepositAccountSettingService depositAccountSettingService,
      HelixMessagesAdapter helixMessagesAdapter, AccountsMemoryCache accountsMemoryCache,
      AccountsDiskCache accountsDiskCache, UnifiedAccountsCache unifiedCache,
      AccountsListAlwaysOnFlag accountsListAlwaysOnFlag,
      AccountsListAlwaysOnRetriesFlag accountsListAlwaysOnRetriesFlag,
      AccountsListAlwaysOnRetriesForceRefreshFlag accountsListAlwaysOnRetriesForceRefreshFlag,
      AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag accountsListAlwaysOnRetriesRandomiseDataForTestingFlag,
      CoroutineScope coroutineScope, CurrentTimeUtils currentTimeUtils) {
    // If the module method returns null, Preconditions.checkNotNullFromProvides throws a
    // NullPointerException instead of handing null to whoever injects the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(dpAccountsService, depositAccountSettingService, helixMessagesAdapter, accountsMemoryCache, accountsDiskCache, unifiedCache, accountsListAlwaysOnFlag, accountsListAlwaysOnRetriesFlag, accountsListAlwaysOnRetriesForceRefreshFlag, accountsListAlwaysOnRetriesRandomiseDataForTestingFlag, coroutineScope, currentTimeUtils));
  }
}
