/*
 * Builds InvestmentNotificationInboundImpl objects from a stored Context provider. get() reads a
 * Context and passes it to newInstance. create() only wraps the provider and resolves nothing.
 */
package com.fenletra.netbank.ui.investmentnotification.navigation.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class InvestmentNotificationInboundImpl_Factory implements Factory<InvestmentNotificationInboundImpl> {
  private final Provider<Context> appContextProvider;

  public InvestmentNotificationInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InvestmentNotificationInboundImpl get() {
    // Nothing is cached, so each call builds a new object with whatever Context the provider
    // returns at that moment.
    return newInstance(appContextProvider.get());
  }

  public static InvestmentNotificationInboundImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new InvestmentNotificationInboundImpl_Factory(appContextProvider);
  }

  public static InvestmentNotificationInboundImpl newInstance(Context appContext) {
    return new InvestmentNotificationInboundImpl(appContext);
  }
}
