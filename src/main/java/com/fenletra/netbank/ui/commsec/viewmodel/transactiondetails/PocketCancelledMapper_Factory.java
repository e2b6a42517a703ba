/*
 * Dagger factory for PocketCancelledMapper. get() takes a CommSecUtil from the stored provider and
 * passes it to newInstance, which calls the mapper's constructor. create() wraps a provider in a
 * new factory.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class PocketCancelledMapper_Factory implements Factory<PocketCancelledMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public PocketCancelledMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public PocketCancelledMapper get() {
    // Each call builds a new mapper, so callers that need one shared instance must scope it
    // outside this factory.
    return newInstance(utilProvider.get());
  }

  public static PocketCancelledMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new PocketCancelledMapper_Factory(utilProvider);
  }

  public static PocketCancelledMapper newInstance(CommSecUtil util) {
    return new PocketCancelledMapper(util);
  }
}
