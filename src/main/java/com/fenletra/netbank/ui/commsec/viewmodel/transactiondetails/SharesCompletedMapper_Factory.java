/*
 * Dagger factory for SharesCompletedMapper. The CommSecUtil dependency is resolved lazily on each
 * get() from the stored provider, then passed through newInstance to the mapper's constructor.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class SharesCompletedMapper_Factory implements Factory<SharesCompletedMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public SharesCompletedMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesCompletedMapper get() {
    return newInstance(utilProvider.get());
  }

  public static SharesCompletedMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new SharesCompletedMapper_Factory(utilProvider);
  }

  /**
   * Static entry point that skips the provider, so whoever calls it owns the choice of CommSecUtil
   * instance.
   */
  public static SharesCompletedMapper newInstance(CommSecUtil util) {
    return new SharesCompletedMapper(util);
  }
}
