/*
 * Builds PreferencesCache objects for Dagger from a coroutine scope provider and a lifetime
 * provider. Unlike CashFlowCache_Factory, the lifetime here is the accounts balance-change
 * lifetime itself rather than a CashFlowCacheLifetime. get() reads both providers and passes their
 * values to newInstance, which calls the constructor.
 */
package com.fenletra.moneymanagement.cashflow.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class PreferencesCache_Factory implements Factory<PreferencesCache> {
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> lifetimeProvider;

  public PreferencesCache_Factory(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public PreferencesCache get() {
    // Both providers are read afresh on each call; the scope is obtained before the lifetime
    // because Java evaluates arguments left to right.
    return newInstance(coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static PreferencesCache_Factory create(Provider<CoroutineScope> coroutineScopeProvider,
      Provider<AccountsBalanceChangeLifetime> lifetimeProvider) {
    return new PreferencesCache_Factory(coroutineScopeProvider, lifetimeProvider);
  }

  public static PreferencesCache newInstance(CoroutineScope coroutineScope,
      AccountsBalanceChangeLifetime lifetime) {
    return new PreferencesCache(coroutineScope, lifetime);
  }
}
