/*
 * Creates a CardSettingsInboundImpl from an application Context supplied by a provider. get looks
 * up the context and calls newInstance, which simply invokes the constructor.
 */
package com.fenletra.netbank.ui.cardsettings.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class CardSettingsInboundImpl_Factory implements Factory<CardSettingsInboundImpl> {
  private final Provider<Context> appContextProvider;

  @Override
  public CardSettingsInboundImpl get() {
    // Nothing is cached here, so every get call builds a new CardSettingsInboundImpl.
    return newInstance(appContextProvider.get());
  }

  public CardSettingsInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  public static CardSettingsInboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new CardSettingsInboundImpl_Factory(appContextProvider);
  }

  public static CardSettingsInboundImpl newInstance(Context appContext) {
    return new CardSettingsInboundImpl(appContext);
  }
}
