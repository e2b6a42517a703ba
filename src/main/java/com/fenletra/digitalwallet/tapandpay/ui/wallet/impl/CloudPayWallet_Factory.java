/*
 * Supplies CloudPayWallet instances to Dagger. get reads a CpClientProvider and a
 * CoroutinesDispatcherProvider from their providers and passes both to newInstance, which calls
 * the constructor. create wraps two providers into a factory, while newInstance builds straight
 * from ready values.
 */
package com.fenletra.digitalwallet.tapandpay.ui.wallet.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.digitalwallet.tapandpay.ui.provider.CpClientProvider;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class CloudPayWallet_Factory implements Factory<CloudPayWallet> {
  private final Provider<CpClientProvider> cpClientProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public CloudPayWallet_Factory(Provider<CpClientProvider> cpClientProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.cpClientProvider = cpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call constructs a new CloudPayWallet, with the client provider first and the dispatcher
   * provider second, as the constructor takes them.
   */
  @Override
  public CloudPayWallet get() {
    return newInstance(cpClientProvider.get(), dispatcherProvider.get());
  }

  public static CloudPayWallet_Factory create(Provider<CpClientProvider> cpClientProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new CloudPayWallet_Factory(cpClientProvider, dispatcherProvider);
  }

  public static CloudPayWallet newInstance(CpClientProvider cpClientProvider,
      CoroutinesDispatcherProvider dispatcherProvider) {
    return new CloudPayWallet(cpClientProvider, dispatcherProvider);
  }
}
