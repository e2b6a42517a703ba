/*
 * Dagger factory that builds a TokenManagementCache by handing an application CoroutineScope and a
 * UserLoginSessionLifetime, each drawn from its own provider, to the module's
 * providesTokenManagementCache method. Both get() and the static providesTokenManagementCache
 * helper follow the same path, so the null check applies to either entry point.
 */
package com.fenletra.paymentcredentialmanagement.data.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.paymentcredentialmanagement.data.cache.TokenManagementCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class TokenManagementCacheModule_ProvidesTokenManagementCacheFactory implements Factory<TokenManagementCache> {
  /**
   * The module object does the actual construction; it is held directly rather than provided, so
   * every get() reuses it.
   */
  private final TokenManagementCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public TokenManagementCacheModule_ProvidesTokenManagementCacheFactory(
      TokenManagementCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public TokenManagementCache get() {
    // Providers are resolved again on each call, in argument order: scope first, then session
    // lifetime.
    return providesTokenManagementCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static TokenManagementCacheModule_ProvidesTokenManagementCacheFactory create(
      TokenManagementCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new TokenManagementCacheModule_ProvidesTokenManagementCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static TokenManagementCache providesTokenManagementCache(
      TokenManagementCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null cache.
    return Preconditions.checkNotNullFromProvides(instance.providesTokenManagementCache(appScope, userLoginSessionLifetime));
  }
}
