/*
 * Builds WalletContentProviderImpl for Dagger from one Context provider. Nothing is cached here,
 * so each get() reads the provider again and constructs a separate instance.
 */
package com.fenletra.digitalwallet.tapandpay.ui.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class WalletContentProviderImpl_Factory implements Factory<WalletContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public WalletContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletContentProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, wrapping the given provider without invoking it.
   */
  public static WalletContentProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new WalletContentProviderImpl_Factory(contextProvider);
  }

  public static WalletContentProviderImpl newInstance(Context context) {
    return new WalletContentProviderImpl(context);
  }
}
