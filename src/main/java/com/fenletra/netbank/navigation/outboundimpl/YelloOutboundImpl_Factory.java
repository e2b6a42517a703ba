package com.fenletra.netbank.navigation.outboundimpl;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

/**
 * Creates a YelloOutboundImpl per get() from the supplied Context provider; the field name says
 * application context, but whichever Context the provider returns is passed through.
 */
public final class YelloOutboundImpl_Factory implements d_2<YelloOutboundImpl> {
  private final h_2<Context> appContextProvider;

  public YelloOutboundImpl_Factory(h_2<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public YelloOutboundImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static YelloOutboundImpl_Factory create(h_2<Context> appContextProvider) {
    return new YelloOutboundImpl_Factory(appContextProvider);
  }

  /**
   * Passes the Context straight to the constructor with no wrapping.
   */
  public static YelloOutboundImpl newInstance(Context appContext) {
    return new YelloOutboundImpl(appContext);
  }
}
