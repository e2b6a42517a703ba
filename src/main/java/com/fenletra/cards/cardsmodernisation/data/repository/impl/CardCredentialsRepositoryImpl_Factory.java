/*
 * Supplies CardCredentialsRepositoryImpl to Dagger. Two stored providers, one for the credentials
 * service and one for the dispatcher, are read in get() and forwarded to newInstance in
 * constructor order. create() wraps the providers, and newInstance also serves callers who already
 * hold the values.
 */
package com.fenletra.cards.cardsmodernisation.data.repository.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.cards.cardsmodernisation.dataapi.credentials.CardCredentialsService;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CardCredentialsRepositoryImpl_Factory implements Factory<CardCredentialsRepositoryImpl> {
  private final Provider<CardCredentialsService> serviceProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public CardCredentialsRepositoryImpl_Factory(Provider<CardCredentialsService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.serviceProvider = serviceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardCredentialsRepositoryImpl get() {
    // A fresh repository comes back from each call; the factory itself keeps no instance between
    // calls.
    return newInstance(serviceProvider.get(), dispatcherProvider.get());
  }

  public static CardCredentialsRepositoryImpl_Factory create(
      Provider<CardCredentialsService> serviceProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CardCredentialsRepositoryImpl_Factory(serviceProvider, dispatcherProvider);
  }

  public static CardCredentialsRepositoryImpl newInstance(CardCredentialsService service,
      CoroutineDispatcher dispatcher) {
    return new CardCredentialsRepositoryImpl(service, dispatcher);
  }
}
