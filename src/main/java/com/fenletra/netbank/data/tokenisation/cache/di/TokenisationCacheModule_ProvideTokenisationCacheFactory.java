/*
 * Dagger factory that gets a TokenisationCache from TokenisationCacheModule. Each get() takes a
 * coroutine scope and a login-session lifetime from its providers. It passes them, with the module
 * instance, to provideTokenisationCache, which calls the module's provider method. create builds
 * the factory from the module and the two providers.
 */
package com.fenletra.netbank.data.tokenisation.cache.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class TokenisationCacheModule_ProvideTokenisationCacheFactory implements Factory<TokenisationCache> {
  /**
   * The module is held directly, not through a Provider, because the cache is built by an instance
   * method on the module itself.
   */
  private final TokenisationCacheModule module;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<UserLoginSessionLifetime> lifetimeProvider;

  public TokenisationCacheModule_ProvideTokenisationCacheFactory(TokenisationCacheModule module,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TokenisationCache get() {
    return provideTokenisationCache(module, coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static TokenisationCacheModule_ProvideTokenisationCacheFactory create(
      TokenisationCacheModule module, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<UserLoginSessionLifetime> lifetimeProvider) {
    return new TokenisationCacheModule_ProvideTokenisationCacheFactory(module, coroutineScopeProvider, lifetimeProvider);
  }

  public static TokenisationCache provideTokenisationCache(TokenisationCacheModule module,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    // checkNotNullFromProvides throws if the module method returns null, so a null cache fails at
    // this point instead of reaching the classes that use it.
    return Preconditions.checkNotNullFromProvides(module.provideTokenisationCache(coroutineScope, lifetime));
  }
}
