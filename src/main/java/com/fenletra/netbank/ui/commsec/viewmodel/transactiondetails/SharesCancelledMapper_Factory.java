package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

/**
 * Each get() fetches a CommSecUtil from utilProvider and builds a new SharesCancelledMapper;
 * nothing is cached, so every call yields a separate mapper instance.
 */
public final class SharesCancelledMapper_Factory implements d_2<SharesCancelledMapper> {
  private final h_2<CommSecUtil> utilProvider;

  public SharesCancelledMapper_Factory(h_2<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesCancelledMapper get() {
    return newInstance(utilProvider.get());
  }

  public static SharesCancelledMapper_Factory create(h_2<CommSecUtil> utilProvider) {
    return new SharesCancelledMapper_Factory(utilProvider);
  }

  /**
   * Static path for building the mapper with a CommSecUtil already in hand, bypassing the
   * provider.
   */
  public static SharesCancelledMapper newInstance(CommSecUtil util) {
    return new SharesCancelledMapper(util);
  }
}
