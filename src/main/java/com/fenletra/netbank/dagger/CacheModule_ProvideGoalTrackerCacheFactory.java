/*
 * Assembles a GoalTrackerCache from four dependencies: a DataStorage, an
 * RxSharedPreferenceStorage, a coroutine scope and an AccountsBalanceChangeLifetime. These are
 * passed in that order to CacheModule.provideGoalTrackerCache. create and the constructor capture
 * the module and the four providers without resolving them. get resolves each provider at call
 * time. The static provideGoalTrackerCache performs the module call and rejects a null return.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;
import com.fenletra.netbank.feature.goaltracker.GoalTrackerCache;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.RxSharedPreferenceStorage;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideGoalTrackerCacheFactory implements Factory<GoalTrackerCache> {
  private final CacheModule module;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  /**
   * The provider parameters are stored in the same order the module method takes its arguments,
   * and the constructor calls none of them.
   */
  public CacheModule_ProvideGoalTrackerCacheFactory(CacheModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.rxSharedPreferenceStorageProvider = rxSharedPreferenceStorageProvider;
    this.appScopeProvider = appScopeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public GoalTrackerCache get() {
    // Providers are queried left to right: data storage, preference storage, scope, then lifetime.
    // The module is called once per get, and this factory keeps no instance.
    return provideGoalTrackerCache(module, dataStorageProvider.get(), rxSharedPreferenceStorageProvider.get(), appScopeProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static CacheModule_ProvideGoalTrackerCacheFactory create(CacheModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<RxSharedPreferenceStorage> rxSharedPreferenceStorageProvider,
      Provider<CoroutineScope> appScopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new CacheModule_ProvideGoalTrackerCacheFactory(module, dataStorageProvider, rxSharedPreferenceStorageProvider, appScopeProvider, accountsBalanceChangeLifetimeProvider);
  }

  /**
   * The parameters named dataStorageProvider and rxSharedPreferenceStorageProvider receive
   * resolved DataStorage and RxSharedPreferenceStorage objects, not providers. They are passed
   * straight through together with the scope and the lifetime.
   */
  public static GoalTrackerCache provideGoalTrackerCache(CacheModule instance,
      DataStorage dataStorageProvider, RxSharedPreferenceStorage rxSharedPreferenceStorageProvider,
      CoroutineScope appScope, AccountsBalanceChangeLifetime lifetime) {
    // checkNotNull throws NullPointerException if the module returns null, so get never returns a
    // null GoalTrackerCache.
    return Preconditions.checkNotNull(instance.provideGoalTrackerCache(dataStorageProvider, rxSharedPreferenceStorageProvider, appScope, lifetime));
  }
}
