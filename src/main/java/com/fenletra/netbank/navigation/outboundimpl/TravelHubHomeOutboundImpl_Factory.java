/*
 * Dagger factory that builds a TravelHubHomeOutboundImpl from a single TravelBookingNav
 * dependency; the dependency is fetched from its provider on every get() call, so each call
 * returns a new instance.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.travelbooking.ui.navigation.TravelBookingNav;

public final class TravelHubHomeOutboundImpl_Factory implements Factory<TravelHubHomeOutboundImpl> {
  private final Provider<TravelBookingNav> travelBookingNavProvider;

  public TravelHubHomeOutboundImpl_Factory(
      Provider<TravelBookingNav> travelBookingNavProvider) {
    this.travelBookingNavProvider = travelBookingNavProvider;
  }

  @Override
  public TravelHubHomeOutboundImpl get() {
    return newInstance(travelBookingNavProvider.get());
  }

  public static TravelHubHomeOutboundImpl_Factory create(
      Provider<TravelBookingNav> travelBookingNavProvider) {
    return new TravelHubHomeOutboundImpl_Factory(travelBookingNavProvider);
  }

  /**
   * Skips the provider for callers that already hold the dependency.
   */
  public static TravelHubHomeOutboundImpl newInstance(TravelBookingNav travelBookingNav) {
    return new TravelHubHomeOutboundImpl(travelBookingNav);
  }
}
