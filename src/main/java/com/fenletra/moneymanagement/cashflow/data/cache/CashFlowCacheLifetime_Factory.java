/*
 * Builds CashFlowCacheLifetime objects for Dagger from a coroutine scope provider and an accounts
 * balance-change lifetime provider. get() reads both providers and hands their values to
 * newInstance, which calls the constructor. create() builds a factory around the two providers,
 * and newInstance serves callers that already hold both dependencies.
 */
package com.fenletra.moneymanagement.cashflow.data.cache;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CashFlowCacheLifetime_Factory implements Factory<CashFlowCacheLifetime> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  public CashFlowCacheLifetime_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    this.scopeProvider = scopeProvider;
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
  }

  @Override
  public CashFlowCacheLifetime get() {
    // Both providers are queried on each get(), never cached here; Java evaluates the arguments
    // left to right, so the scope is obtained first.
    return newInstance(scopeProvider.get(), accountsBalanceChangeLifetimeProvider.get());
  }

  public static CashFlowCacheLifetime_Factory create(Provider<CoroutineScope> scopeProvider,
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider) {
    return new CashFlowCacheLifetime_Factory(scopeProvider, accountsBalanceChangeLifetimeProvider);
  }

  public static CashFlowCacheLifetime newInstance(CoroutineScope scope,
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime) {
    return new CashFlowCacheLifetime(scope, accountsBalanceChangeLifetime);
  }
}
