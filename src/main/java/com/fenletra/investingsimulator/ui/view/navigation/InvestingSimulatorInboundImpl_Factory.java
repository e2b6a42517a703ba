/*
 * Builds InvestingSimulatorInboundImpl objects for Dagger: get takes a Context from the stored
 * provider and passes it to newInstance, which calls the constructor, while create and the public
 * constructor only keep the provider.
 */
package com.fenletra.investingsimulator.ui.view.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class InvestingSimulatorInboundImpl_Factory implements Factory<InvestingSimulatorInboundImpl> {
  private final Provider<Context> appContextProvider;

  public InvestingSimulatorInboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public InvestingSimulatorInboundImpl get() {
    // A new InvestingSimulatorInboundImpl is made on every get, and the provider is consulted each
    // time rather than once up front.
    return newInstance(appContextProvider.get());
  }

  public static InvestingSimulatorInboundImpl_Factory create(
      Provider<Context> appContextProvider) {
    return new InvestingSimulatorInboundImpl_Factory(appContextProvider);
  }

  public static InvestingSimulatorInboundImpl newInstance(Context context) {
    return new InvestingSimulatorInboundImpl(context);
  }
}
