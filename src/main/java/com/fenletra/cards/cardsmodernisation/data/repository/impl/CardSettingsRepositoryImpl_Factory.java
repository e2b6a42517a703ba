/*
 * Provides CardSettingsRepositoryImpl, wiring together the settings service, a
 * ComponentDeserializer, a coroutine dispatcher and the cards cache. get() pulls one value from
 * each of the four providers and delegates construction to newInstance. create() wraps ready-made
 * providers. newInstance lets code build the repository directly from concrete values without any
 * providers.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.cache.CardsCache;
import com.fenletra.cards.cardsmodernisation.dataapi.cardsettings.CardSettingsService;
import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer.ComponentDeserializer;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardSettingsRepositoryImpl_Factory implements Factory<CardSettingsRepositoryImpl> {
  private final Provider<CardSettingsService> cardSettingsServiceProvider;

  private final Provider<ComponentDeserializer> componentDeserializerProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<CardsCache> cardsCacheProvider;

  public CardSettingsRepositoryImpl_Factory(
      Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<ComponentDeserializer> componentDeserializerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CardsCache> cardsCacheProvider) {
    this.cardSettingsServiceProvider = cardSettingsServiceProvider;
    this.componentDeserializerProvider = componentDeserializerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.cardsCacheProvider = cardsCacheProvider;
  }

  @Override
  public CardSettingsRepositoryImpl get() {
    // All four providers are read on every call in the order service, deserializer, dispatcher,
    // cache, and each call yields a separate repository. Any reuse of the underlying objects comes
    // from the providers, not from this factory.
    return newInstance(cardSettingsServiceProvider.get(), componentDeserializerProvider.get(), coroutineDispatcherProvider.get(), cardsCacheProvider.get());
  }

  public static CardSettingsRepositoryImpl_Factory create(
      Provider<CardSettingsService> cardSettingsServiceProvider,
      Provider<ComponentDeserializer> componentDeserializerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<CardsCache> cardsCacheProvider) {
    return new CardSettingsRepositoryImpl_Factory(cardSettingsServiceProvider, componentDeserializerProvider, coroutineDispatcherProvider, cardsCacheProvider);
  }

  /**
   * The parameter order mirrors the constructor. Because every parameter has a different type, a
   * reordering here would be caught at compile time rather than wiring the wrong object.
   */
  public static CardSettingsRepositoryImpl newInstance(
      CardSettingsService cardSettingsService, ComponentDeserializer componentDeserializer,
      CoroutineDispatcher coroutineDispatcher, CardsCache cardsCache) {
    return new CardSettingsRepositoryImpl(cardSettingsService, componentDeserializer, coroutineDispatcher, cardsCache);
  }
}
