/*
 * Supplies RegisterTripOutboundImpl objects that need one Context: the factory stores a provider
 * for it, get() resolves it, and newInstance passes the result to the constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class RegisterTripOutboundImpl_Factory implements Factory<RegisterTripOutboundImpl> {
  private final Provider<Context> appContextProvider;

  public RegisterTripOutboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RegisterTripOutboundImpl get() {
    // Each call builds a new RegisterTripOutboundImpl; the stored provider decides whether the
    // Context is shared.
    return newInstance(appContextProvider.get());
  }

  public static RegisterTripOutboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new RegisterTripOutboundImpl_Factory(appContextProvider);
  }

  public static RegisterTripOutboundImpl newInstance(Context appContext) {
    return new RegisterTripOutboundImpl(appContext);
  }
}
