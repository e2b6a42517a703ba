/*
 * Builds CardActivationRepositoryImpl objects for Dagger by pairing an activation-service provider
 * with a coroutine-dispatcher provider. get() draws one value from each provider and passes them
 * to newInstance, which calls the constructor; create() only wraps the two providers.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.data.services.activation.CardActivationService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardActivationRepositoryImpl_Factory implements Factory<CardActivationRepositoryImpl> {
  private final Provider<CardActivationService> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CardActivationRepositoryImpl_Factory(Provider<CardActivationService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardActivationRepositoryImpl get() {
    // Every call asks both providers again and returns a new repository, so whether the service or
    // dispatcher is shared depends on how those providers are bound.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static CardActivationRepositoryImpl_Factory create(
      Provider<CardActivationService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardActivationRepositoryImpl_Factory(serviceProvider, dispatcherProvider);
  }

  public static CardActivationRepositoryImpl newInstance(CardActivationService service,
      CoroutineDispatcher dispatcher) {
    return new CardActivationRepositoryImpl(service, dispatcher);
  }
}
