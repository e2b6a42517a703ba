/*
 * Supplies MyNotificationsOutboundImpl objects from a single Context provider. get() resolves the
 * Context and newInstance passes it to the constructor; create() is a static alias for the public
 * constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MyNotificationsOutboundImpl_Factory implements Factory<MyNotificationsOutboundImpl> {
  private final Provider<Context> appContextProvider;

  public MyNotificationsOutboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MyNotificationsOutboundImpl get() {
    // No instance is cached, so every call returns a new MyNotificationsOutboundImpl.
    return newInstance(appContextProvider.get());
  }

  public static MyNotificationsOutboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new MyNotificationsOutboundImpl_Factory(appContextProvider);
  }

  public static MyNotificationsOutboundImpl newInstance(Context appContext) {
    return new MyNotificationsOutboundImpl(appContext);
  }
}
