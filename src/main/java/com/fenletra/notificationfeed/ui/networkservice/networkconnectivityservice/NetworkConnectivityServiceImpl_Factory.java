/*
 * Dagger factory that makes a NetworkConnectivityServiceImpl from a Context supplied by a
 * provider, creating a new service object on each get() call.
 */
package com.fenletra.notificationfeed.ui.networkservice.networkconnectivityservice;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NetworkConnectivityServiceImpl_Factory implements Factory<NetworkConnectivityServiceImpl> {
  private final Provider<Context> contextProvider;

  public NetworkConnectivityServiceImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityServiceImpl get() {
    // The Context is fetched again on each call, so the binding behind contextProvider decides
    // which Context the service receives.
    return newInstance(contextProvider.get());
  }

  public static NetworkConnectivityServiceImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkConnectivityServiceImpl_Factory(contextProvider);
  }

  public static NetworkConnectivityServiceImpl newInstance(Context context) {
    return new NetworkConnectivityServiceImpl(context);
  }
}
