/*
 * Supplies QrCodeTransactionsInboundImpl objects to Dagger; get() reads a Context from the held
 * provider on every call and passes it to newInstance.
 */
package com.fenletra.qrcardless.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class QrCodeTransactionsInboundImpl_Factory implements Factory<QrCodeTransactionsInboundImpl> {
  private final Provider<Context> contextProvider;

  public QrCodeTransactionsInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QrCodeTransactionsInboundImpl get() {
    // No caching here, so each get() builds a new instance.
    return newInstance(contextProvider.get());
  }

  public static QrCodeTransactionsInboundImpl_Factory create(Provider<Context> contextProvider) {
    return new QrCodeTransactionsInboundImpl_Factory(contextProvider);
  }

  /**
   * Static, so a new instance can be built from a Context without a factory object.
   */
  public static QrCodeTransactionsInboundImpl newInstance(Context context) {
    return new QrCodeTransactionsInboundImpl(context);
  }
}
