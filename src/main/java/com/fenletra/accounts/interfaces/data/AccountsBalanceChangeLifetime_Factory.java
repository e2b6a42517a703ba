/*
 * Dagger factory for AccountsBalanceChangeLifetime, taking the same three inputs as the
 * configuration-cache factory in this package: a session lifetime, a coroutine scope and
 * dispatchers. The constructor and create() only keep the providers. The dependencies are resolved
 * later, one value per provider, each time get() runs, and newInstance turns them into a new
 * object.
 */
package com.fenletra.accounts.interfaces.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountsBalanceChangeLifetime_Factory implements Factory<AccountsBalanceChangeLifetime> {
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AccountsBalanceChangeLifetime_Factory(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountsBalanceChangeLifetime get() {
    // Nothing is cached here: two get() calls yield two distinct AccountsBalanceChangeLifetime
    // objects, each built from whatever its providers return at that moment.
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static AccountsBalanceChangeLifetime_Factory create(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AccountsBalanceChangeLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor with the arguments in declaration order; because get() goes through
   * here, construction is written in one place.
   */
  public static AccountsBalanceChangeLifetime newInstance(
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope scope,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new AccountsBalanceChangeLifetime(userLoginSessionLifetime, scope, dispatcherProvider);
  }
}
