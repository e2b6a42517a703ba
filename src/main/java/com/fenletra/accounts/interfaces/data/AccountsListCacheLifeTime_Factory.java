/*
 * Dagger factory for AccountsListCacheLifeTime, which is built from an
 * AccountsBalanceChangeLifetime and a coroutine scope. Each get() asks both providers for a value
 * and passes them to newInstance. Requesting this object therefore also resolves a balance-change
 * lifetime, which AccountsBalanceChangeLifetime_Factory can supply.
 */
package com.fenletra.accounts.interfaces.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsListCacheLifeTime_Factory implements Factory<AccountsListCacheLifeTime> {
  private final Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public AccountsListCacheLifeTime_Factory(
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.accountsBalanceChangeLifetimeProvider = accountsBalanceChangeLifetimeProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public AccountsListCacheLifeTime get() {
    // The balance-change lifetime is fetched before the scope; the two values are passed by
    // position and must follow the constructor's parameter order.
    return newInstance(accountsBalanceChangeLifetimeProvider.get(), scopeProvider.get());
  }

  public static AccountsListCacheLifeTime_Factory create(
      Provider<AccountsBalanceChangeLifetime> accountsBalanceChangeLifetimeProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new AccountsListCacheLifeTime_Factory(accountsBalanceChangeLifetimeProvider, scopeProvider);
  }

  public static AccountsListCacheLifeTime newInstance(
      AccountsBalanceChangeLifetime accountsBalanceChangeLifetime,
      CoroutineScope scope) {
    return new AccountsListCacheLifeTime(accountsBalanceChangeLifetime, scope);
  }
}
