/*
 * Dagger factory that builds an AccountConfigurationCacheLifetime from a login-session lifetime, a
 * coroutine scope and a dispatcher provider. The constructor and create() only store the three
 * Provider objects. They are read only inside get(), which takes one value from each and passes
 * them to newInstance. Every get() call therefore constructs a new instance instead of reusing
 * one.
 */
package com.fenletra.accounts.interfaces.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class AccountConfigurationCacheLifetime_Factory
    implements Factory<AccountConfigurationCacheLifetime> {
  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public AccountConfigurationCacheLifetime_Factory(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
    this.scopeProvider = scopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AccountConfigurationCacheLifetime get() {
    // Providers are queried in constructor order: session lifetime, then scope, then dispatchers.
    // This matches the parameter order of newInstance and of the AccountConfigurationCacheLifetime
    // constructor.
    return newInstance(userLoginSessionLifetimeProvider.get(), scopeProvider.get(), dispatcherProvider.get());
  }

  public static AccountConfigurationCacheLifetime_Factory create(
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new AccountConfigurationCacheLifetime_Factory(userLoginSessionLifetimeProvider, scopeProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the object without wrapping them
   * in providers; get() also goes through here.
   */
  public static AccountConfigurationCacheLifetime newInstance(
      UserLoginSessionLifetime userLoginSessionLifetime, CoroutineScope scope,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new AccountConfigurationCacheLifetime(userLoginSessionLifetime, scope, dispatcherProvider);
  }
}
