/*
 * Dagger factory for PocketUpcomingMapper. The provider passed to create() or the constructor is
 * kept, and each get() pulls a CommSecUtil from it and builds the mapper through newInstance.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class PocketUpcomingMapper_Factory implements Factory<PocketUpcomingMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public PocketUpcomingMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketUpcomingMapper get() {
    return newInstance(utilProvider.get());
  }

  public static PocketUpcomingMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new PocketUpcomingMapper_Factory(utilProvider);
  }

  /**
   * Bypasses the provider entirely, so the caller supplies the CommSecUtil directly, for example
   * in tests.
   */
  public static PocketUpcomingMapper newInstance(CommSecUtil util) {
    return new PocketUpcomingMapper(util);
  }
}
