/*
 * Dagger factory for SharesOutstandingMapper. get() reads a CommSecUtil from the provider and
 * delegates construction to newInstance. create() builds the factory around that provider.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class SharesOutstandingMapper_Factory implements Factory<SharesOutstandingMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public SharesOutstandingMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesOutstandingMapper get() {
    // A new mapper is constructed on each call, and the utility comes from whatever the provider
    // returns at that moment.
    return newInstance(utilProvider.get());
  }

  public static SharesOutstandingMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new SharesOutstandingMapper_Factory(utilProvider);
  }

  public static SharesOutstandingMapper newInstance(CommSecUtil util) {
    return new SharesOutstandingMapper(util);
  }
}
