/*
 * Supplies a CardsCache by taking a coroutine scope and a CardLifetime from their providers and
 * passing both to CacheModule.provideCardsCache. The static create method builds the factory from
 * the module and the two providers. get resolves the two values at call time. The static
 * provideCardsCache makes the module call and rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.storage.cache.CardLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CacheModule_ProvideCardsCacheFactory implements Factory<CardsCache> {
  private final CacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<CardLifetime> cardsCacheLifetimeProvider;

  public CacheModule_ProvideCardsCacheFactory(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CardLifetime> cardsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cardsCacheLifetimeProvider = cardsCacheLifetimeProvider;
  }

  @Override
  public CardsCache get() {
    // Each call asks both providers again, the scope first and then the lifetime, because Java
    // evaluates arguments left to right. It then runs the module method anew, and the factory
    // keeps no result of its own.
    return provideCardsCache(module, appScopeProvider.get(), cardsCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideCardsCacheFactory create(CacheModule module,
      Provider<CoroutineScope> appScopeProvider,
      Provider<CardLifetime> cardsCacheLifetimeProvider) {
    return new CacheModule_ProvideCardsCacheFactory(module, appScopeProvider, cardsCacheLifetimeProvider);
  }

  public static CardsCache provideCardsCache(CacheModule instance, CoroutineScope appScope,
      CardLifetime cardsCacheLifetime) {
    // If the module returns null, checkNotNull throws NullPointerException, so get never hands out
    // a null cache.
    return Preconditions.checkNotNull(instance.provideCardsCache(appScope, cardsCacheLifetime));
  }
}
