/*
 * Creates CardVisualLocalContentProviderImpl from a Context provider and a dispatcher provider.
 * Each get() reads both providers and builds a new instance through newInstance. Nothing is
 * cached, so reuse depends on how the providers and this factory are scoped.
 */
package com.fenletra.netbank.ui.cards.carousel.provider;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CardVisualLocalContentProviderImpl_Factory implements Factory<CardVisualLocalContentProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public CardVisualLocalContentProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.contextProvider = contextProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CardVisualLocalContentProviderImpl get() {
    // The Context is read before the dispatcher, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dispatcherProvider.get());
  }

  public static CardVisualLocalContentProviderImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CardVisualLocalContentProviderImpl_Factory(contextProvider, dispatcherProvider);
  }

  public static CardVisualLocalContentProviderImpl newInstance(Context context,
      CoroutinesDispatcherProvider dispatcherProvider) {
    // Arguments go straight to the constructor without checks.
    return new CardVisualLocalContentProviderImpl(context, dispatcherProvider);
  }
}
