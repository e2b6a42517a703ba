package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new SharesOutstandingMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class SharesOutstandingMapper_Factory implements d_2<SharesOutstandingMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public SharesOutstandingMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesOutstandingMapper get() {
    return newInstance(utilProvider.get());
  }

  public static SharesOutstandingMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new SharesOutstandingMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static SharesOutstandingMapper newInstance(CommSecUtil util) {
    return new SharesOutstandingMapper(util);
  }
}
