package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.netbank.feature.cards.CardsCache;
import com.fenletra.storage.cache.CardLifetime;

import kotlinx.coroutines.CoroutineScope;

/**
 * Factory that builds a CardsCache by calling CacheModule.provideCardsCache. It holds providers,
 * not values, so every get() reads a fresh scope and lifetime from them.
 */
public final class CacheModule_ProvideCardsCacheFactory implements Factory<CardsCache> {
  private final CacheModule module;

  private final Provider2<CoroutineScope> appScopeProvider;

  private final Provider2<CardLifetime> cardsCacheLifetimeProvider;

  public CacheModule_ProvideCardsCacheFactory(CacheModule module,
      Provider2<CoroutineScope> appScopeProvider,
      Provider2<CardLifetime> cardsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cardsCacheLifetimeProvider = cardsCacheLifetimeProvider;
  }

  @Override
  public CardsCache get() {
    // The scope is read before the lifetime. Each call to get() asks the module again, so any
    // reuse of one instance has to come from whoever wraps this factory.
    return provideCardsCache(module, appScopeProvider.get(), cardsCacheLifetimeProvider.get());
  }

  public static CacheModule_ProvideCardsCacheFactory create(CacheModule module,
      Provider2<CoroutineScope> appScopeProvider,
      Provider2<CardLifetime> cardsCacheLifetimeProvider) {
    return new CacheModule_ProvideCardsCacheFactory(module, appScopeProvider, cardsCacheLifetimeProvider);
  }

  public static CardsCache provideCardsCache(CacheModule instance, CoroutineScope appScope,
      CardLifetime cardsCacheLifetime) {
    // Throws if the module method returns null, so callers never receive a null cache.
    return Preconditions.checkNotNull(instance.provideCardsCache(appScope, cardsCacheLifetime));
  }
}
