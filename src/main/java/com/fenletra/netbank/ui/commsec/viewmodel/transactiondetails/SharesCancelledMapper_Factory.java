/*
 * Dagger factory for SharesCancelledMapper. get() fetches a CommSecUtil from utilProvider and
 * hands it to newInstance, which constructs the mapper. create() returns a factory holding the
 * given provider.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.transactiondetails;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.ui.commsec.util.CommSecUtil;

public final class SharesCancelledMapper_Factory implements Factory<SharesCancelledMapper> {
  private final Provider<CommSecUtil> utilProvider;

  public SharesCancelledMapper_Factory(Provider<CommSecUtil> utilProvider) {
    this.utilProvider = utilProvider;
  }

  @Override
  public SharesCancelledMapper get() {
    // Nothing is cached here, so every get() yields a distinct SharesCancelledMapper.
    return newInstance(utilProvider.get());
  }

  public static SharesCancelledMapper_Factory create(Provider<CommSecUtil> utilProvider) {
    return new SharesCancelledMapper_Factory(utilProvider);
  }

  public static SharesCancelledMapper newInstance(CommSecUtil util) {
    return new SharesCancelledMapper(util);
  }
}
