package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new PocketCompletedMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class PocketCompletedMapper_Factory implements d_2<PocketCompletedMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public PocketCompletedMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketCompletedMapper get() {
    return newInstance(utilProvider.get());
  }

  public static PocketCompletedMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new PocketCompletedMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static PocketCompletedMapper newInstance(CommSecUtil util) {
    return new PocketCompletedMapper(util);
  }
}
