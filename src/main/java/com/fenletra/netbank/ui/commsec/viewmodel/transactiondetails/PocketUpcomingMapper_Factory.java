package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new PocketUpcomingMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class PocketUpcomingMapper_Factory implements d_2<PocketUpcomingMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public PocketUpcomingMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketUpcomingMapper get() {
    return newInstance(utilProvider.get());
  }

  public static PocketUpcomingMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new PocketUpcomingMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static PocketUpcomingMapper newInstance(CommSecUtil util) {
    return new PocketUpcomingMapper(util);
  }
}
