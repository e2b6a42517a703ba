/*
 * Supplies RewardsAndOffersOutboundImpl objects from a single Context provider, resolving it in
 * get() and forwarding it to the constructor through newInstance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class RewardsAndOffersOutboundImpl_Factory implements Factory<RewardsAndOffersOutboundImpl> {
  private final Provider<Context> appContextProvider;

  public RewardsAndOffersOutboundImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RewardsAndOffersOutboundImpl get() {
    // Nothing is cached between calls; each get() asks the provider again and returns a new
    // instance.
    return newInstance(appContextProvider.get());
  }

  public static RewardsAndOffersOutboundImpl_Factory create(Provider<Context> appContextProvider) {
    return new RewardsAndOffersOutboundImpl_Factory(appContextProvider);
  }

  public static RewardsAndOffersOutboundImpl newInstance(Context appContext) {
    return new RewardsAndOffersOutboundImpl(appContext);
  }
}
