package com.fenletra.netbank.data.tokenisation.cache.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.data.tokenisation.cache.TokenisationCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the TokenisationCache through a module method, taking a scope and a session lifetime from
 * providers on each get.
 */
public final class TokenisationCacheModule_ProvideTokenisationCacheFactory implements d_2<TokenisationCache> {
  private final TokenisationCacheModule module;

  private final h_2<CoroutineScope> coroutineScopeProvider;

  private final h_2<UserLoginSessionLifetime> lifetimeProvider;

  public TokenisationCacheModule_ProvideTokenisationCacheFactory(TokenisationCacheModule module,
      h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    this.module = module;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.lifetimeProvider = lifetimeProvider;
  }

  @Override
  public TokenisationCache get() {
    // The module instance is held directly, while the scope and the lifetime are looked up again
    // on each call.
    return provideTokenisationCache(module, coroutineScopeProvider.get(), lifetimeProvider.get());
  }

  public static TokenisationCacheModule_ProvideTokenisationCacheFactory create(
      TokenisationCacheModule module, h_2<CoroutineScope> coroutineScopeProvider,
      h_2<UserLoginSessionLifetime> lifetimeProvider) {
    return new TokenisationCacheModule_ProvideTokenisationCacheFactory(module, coroutineScopeProvider, lifetimeProvider);
  }

  public static TokenisationCache provideTokenisationCache(TokenisationCacheModule module,
      CoroutineScope coroutineScope, UserLoginSessionLifetime lifetime) {
    // The module result passes through g_2.f before it is returned.
    return g_2.f(module.provideTokenisationCache(coroutineScope, lifetime));
  }
}
