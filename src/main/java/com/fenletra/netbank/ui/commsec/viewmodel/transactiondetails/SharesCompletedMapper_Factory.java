package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new SharesCompletedMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class SharesCompletedMapper_Factory implements d_2<SharesCompletedMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public SharesCompletedMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesCompletedMapper get() {
    return newInstance(utilProvider.get());
  }

  public static SharesCompletedMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new SharesCompletedMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static SharesCompletedMapper newInstance(CommSecUtil util) {
    return new SharesCompletedMapper(util);
  }
}
