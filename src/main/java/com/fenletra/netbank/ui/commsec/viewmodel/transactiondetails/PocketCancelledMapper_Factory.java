package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new PocketCancelledMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class PocketCancelledMapper_Factory implements d_2<PocketCancelledMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public PocketCancelledMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketCancelledMapper get() {
    return newInstance(utilProvider.get());
  }

  public static PocketCancelledMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new PocketCancelledMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static PocketCancelledMapper newInstance(CommSecUtil util) {
    return new PocketCancelledMapper(util);
  }
}
