/*
 * Dagger factory for WalletBackgroundServiceProviderImpl whose only dependency is a Context. The
 * provider is stored at construction and queried on every get(), so each call yields a new
 * instance built from the Context current at that time.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class WalletBackgroundServiceProviderImpl_Factory implements Factory<WalletBackgroundServiceProviderImpl> {
  private final Provider<Context> contextProvider;

  public WalletBackgroundServiceProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletBackgroundServiceProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static WalletBackgroundServiceProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new WalletBackgroundServiceProviderImpl_Factory(contextProvider);
  }

  /**
   * Static path that needs no provider, for callers that already hold a Context.
   */
  public static WalletBackgroundServiceProviderImpl newInstance(Context context) {
    return new WalletBackgroundServiceProviderImpl(context);
  }
}
