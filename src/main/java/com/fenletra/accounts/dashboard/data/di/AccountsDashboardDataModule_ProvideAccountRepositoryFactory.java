package com.fenletra.accounts.dashboard.data.di;

import inject.BindingFactory;
import inject.ProvisionChecks;
import inject.Provider2;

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

/**
 * Supplies the AccountRepository by delegating to the module's provideAccountRepository with
 * thirteen resolved dependencies. The repository is built by the module, not by this class.
 */
public final class AccountsDashboardDataModule_ProvideAccountRepositoryFactory implements BindingFactory<AccountRepository> {
  /**
   * The module instance is held directly rather than through a provider, because its method is
   * invoked on it.
   */
  private final AccountsDashboardDataModule module;

  private final Provider2<AccountsService> dpAccountsServiceProvider;

  private final Provider2<DepositAccountSettingService> depositAccountServiceProvider;

  private final Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider;

  private final Provider2<AccountsMemoryCache> accountsMemoryCacheProvider;

  private final Provider2<AccountsDiskCache> accountsDiskCacheProvider;

  private final Provider2<UnifiedAccountsCache> unifiedCacheProvider;

  /**
   * The four flag types are distinct classes, so each is injected separately even though they all
   * relate to the accounts list.
   */
  private final Provider2<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider;

  private final Provider2<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider;

  private final Provider2<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider;

  private final Provider2<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider;

  private final Provider2<CoroutineScope> coroutineScopeProvider;

  private final Provider2<CurrentTimeUtils> currentTimeUtilsProvider;

  /**
   * Resolves all twelve providers on every call before delegating. Any provider that fails stops
   * construction, and the module method is never reached.
   */
  @Override
  public AccountRepository get() {
    // Argument order must follow the module method signature. The caches and the services are
    // different types, so a swap within them would fail to compile, but reordering the parameter
    // list itself would need both places changed.
    return provideAccountRepository(module, dpAccountsServiceProvider.get(), depositAccountServiceProvider.get(), helixMessagesAdapterProvider.get(), accountsMemoryCacheProvider.get(), accountsDiskCacheProvider.get(), unifiedCacheProvider.get(), accountsListAlwaysOnFlagProvider.get(), accountsListAlwaysOnRetriesFlagProvider.get(), accountsListAlwaysOnRetriesForceRefreshFlagProvider.get(), accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider.get(), coroutineScopeProvider.get(), currentTimeUtilsProvider.get());
  }

  /**
   * Captures the module and the providers without resolving anything.
   */
  public AccountsDashboardDataModule_ProvideAccountRepositoryFactory(
      AccountsDashboardDataModule module,
      Provider2<AccountsService> dpAccountsServiceProvider,
      Provider2<DepositAccountSettingService> depositAccountServiceProvider,
      Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider2<AccountsMemoryCache> accountsMemoryCacheProvider,
      Provider2<AccountsDiskCache> accountsDiskCacheProvider,
      Provider2<UnifiedAccountsCache> unifiedCacheProvider,
      Provider2<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider,
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<CurrentTimeUtils> currentTimeUtilsProvider) {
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
   * Static creator taking the module first, followed by the providers in the same order as the
   * constructor.
   */
  public static AccountsDashboardDataModule_ProvideAccountRepositoryFactory create(
      AccountsDashboardDataModule module,
      Provider2<AccountsService> dpAccountsServiceProvider,
      Provider2<DepositAccountSettingService> depositAccountServiceProvider,
      Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider,
      Provider2<AccountsMemoryCache> accountsMemoryCacheProvider,
      Provider2<AccountsDiskCache> accountsDiskCacheProvider,
      Provider2<UnifiedAccountsCache> unifiedCacheProvider,
      Provider2<AccountsListAlwaysOnFlag> accountsListAlwaysOnFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesFlag> accountsListAlwaysOnRetriesFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesForceRefreshFlag> accountsListAlwaysOnRetriesForceRefreshFlagProvider,
      Provider2<AccountsListAlwaysOnRetriesRandomiseDataForTestingFlag> accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider,
      Provider2<CoroutineScope> coroutineScopeProvider,
      Provider2<CurrentTimeUtils> currentTimeUtilsProvider) {
    return new AccountsDashboardDataModule_ProvideAccountRepositoryFactory(module, dpAccountsServiceProvider, depositAccountServiceProvider, helixMessagesAdapterProvider, accountsMemoryCacheProvider, accountsDiskCacheProvider, unifiedCacheProvider, accountsListAlwaysOnFlagProvider, accountsListAlwaysOnRetriesFlagProvider, accountsListAlwaysOnRetriesForceRefreshFlagProvider, accountsListAlwaysOnRetriesRandomiseDataForTestingFlagProvider, coroutineScopeProvider, currentTimeUtilsProvider);
  }

  /**
   * Static path that calls the module with already resolved values.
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
    // The module's result is passed through checkProvided before it is returned to callers.
    return ProvisionChecks.checkProvided(instance.provideAccountRepository(dpAccountsService, depositAccountSettingService, helixMessagesAdapter, accountsMemoryCache, accountsDiskCache, unifiedCache, accountsListAlwaysOnFlag, accountsListAlwaysOnRetriesFlag, accountsListAlwaysOnRetriesForceRefreshFlag, accountsListAlwaysOnRetriesRandomiseDataForTestingFlag, coroutineScope, currentTimeUtils));
  }
}
