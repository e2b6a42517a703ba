package com.fenletra.qrcardless.ui.nav;

import providers.Factory;
import providers.Provider2;

import android.content.Context;

/**
 * Builds a new instance on every get(), pulling a fresh Context from the provider each time;
 * nothing here caches the result.
 */
public final class QrCodeTransactionsInboundImpl_Factory implements Factory<QrCodeTransactionsInboundImpl> {
  private final Provider2<Context> contextProvider;

  public QrCodeTransactionsInboundImpl_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public QrCodeTransactionsInboundImpl get() {
    return newInstance(contextProvider.get());
  }

  public static QrCodeTransactionsInboundImpl_Factory create(Provider2<Context> contextProvider) {
    return new QrCodeTransactionsInboundImpl_Factory(contextProvider);
  }

  /**
   * Static entry point so callers can construct the instance without a provider.
   */
  public static QrCodeTransactionsInboundImpl newInstance(Context context) {
    return new QrCodeTransactionsInboundImpl(context);
  }
}
