package com.fenletra.netbank.navigation.outboundimpl;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.travelbooking.ui.navigation.TravelBookingNav;

/**
 * Creates a TravelHubHomeOutboundImpl per get() call, resolving the single TravelBookingNav
 * provider each time.
 */
public final class TravelHubHomeOutboundImpl_Factory implements d_2<TravelHubHomeOutboundImpl> {
  private final h_2<TravelBookingNav> travelBookingNavProvider;

  public TravelHubHomeOutboundImpl_Factory(
      h_2<TravelBookingNav> travelBookingNavProvider) {
    this.travelBookingNavProvider = travelBookingNavProvider;
  }

  @Override
  public TravelHubHomeOutboundImpl get() {
    return newInstance(travelBookingNavProvider.get());
  }

  public static TravelHubHomeOutboundImpl_Factory create(
      h_2<TravelBookingNav> travelBookingNavProvider) {
    return new TravelHubHomeOutboundImpl_Factory(travelBookingNavProvider);
  }

  /**
   * Plain constructor call kept separate so callers holding a TravelBookingNav can skip the
   * provider.
   */
  public static TravelHubHomeOutboundImpl newInstance(TravelBookingNav travelBookingNav) {
    return new TravelHubHomeOutboundImpl(travelBookingNav);
  }
}
