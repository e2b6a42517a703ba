/*
 * Dagger factory for PocketCompletedMapper. get() resolves a CommSecUtil through the held
 * provider, and newInstance passes it to the mapper's constructor. create() is the static way to
 * build the factory from a provider.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class PocketCompletedMapper_Factory implements Factory<PocketCompletedMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public PocketCompletedMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketCompletedMapper get() {
    // The provider is asked again on every get(), and a new mapper is returned each time.
    return newInstance(utilProvider.get());
  }

  public static PocketCompletedMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new PocketCompletedMapper_Factory(utilProvider);
  }

  public static PocketCompletedMapper newInstance(CommSecUtil util) {
    return new PocketCompletedMapper(util);
  }
}
