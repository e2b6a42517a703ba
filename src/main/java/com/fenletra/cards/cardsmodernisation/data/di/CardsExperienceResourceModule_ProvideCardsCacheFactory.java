/*
 * Supplies a CardsCache to Dagger by calling provideCardsCache on a CardsExperienceResourceModule.
 * It passes the module an application CoroutineScope and a CardLifetime, each drawn from a
 * provider. get resolves both providers on every call before delegating. The static helper
 * performs the module call and rejects a null cache.
 */
package com.fenletra.cards.cardsmodernisation.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache;
import com.fenletra.storage.cache.CardLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class CardsExperienceResourceModule_ProvideCardsCacheFactory implements Factory<CardsCache> {
  private final CardsExperienceResourceModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * This provider's value is handed to the module as its cardLifetime parameter.
   */
  private final Provider<CardLifetime> cardsCacheLifetimeProvider;

  public CardsExperienceResourceModule_ProvideCardsCacheFactory(
      CardsExperienceResourceModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CardLifetime> cardsCacheLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.cardsCacheLifetimeProvider = cardsCacheLifetimeProvider;
  }

  @Override
  public CardsCache get() {
    // The scope is resolved before the lifetime. Neither is kept here, so each call repeats both
    // lookups and the module call.
    return provideCardsCache(module, appScopeProvider.get(), cardsCacheLifetimeProvider.get());
  }

  public static CardsExperienceResourceModule_ProvideCardsCacheFactory create(
      CardsExperienceResourceModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<CardLifetime> cardsCacheLifetimeProvider) {
    return new CardsExperienceResourceModule_ProvideCardsCacheFactory(module, appScopeProvider, cardsCacheLifetimeProvider);
  }

  public static CardsCache provideCardsCache(CardsExperienceResourceModule instance,
      CoroutineScope appScope, CardLifetime cardLifetime) {
    // Dagger's checkNotNull throws a NullPointerException if the module returns no cache.
    return Preconditions.checkNotNull(instance.provideCardsCache(appScope, cardLifetime));
  }
}
