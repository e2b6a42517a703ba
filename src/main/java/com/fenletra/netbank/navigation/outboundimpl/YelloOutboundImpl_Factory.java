/*
 * Dagger factory that builds YelloOutboundImpl from a Context provider; each get() reads the
 * provider and passes its value to newInstance, returning a new implementation object per call.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class YelloOutboundImpl_Factory implements Factory<YelloOutboundImpl> {
  private final Provider<Context> appContextProvider;

  public YelloOutboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public YelloOutboundImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static YelloOutboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new YelloOutboundImpl_Factory(appContextProvider);
  }

  /**
   * Takes the Context directly for callers that already hold one, bypassing the provider.
   */
  public static YelloOutboundImpl newInstance(Context appContext) {
    return new YelloOutboundImpl(appContext);
  }
}
