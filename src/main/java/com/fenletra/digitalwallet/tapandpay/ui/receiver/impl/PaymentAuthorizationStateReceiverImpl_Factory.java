/*
 * Builds PaymentAuthorizationStateReceiverImpl objects from a Context supplier. get() asks the
 * provider for a Context on each call and passes it to newInstance, so each get() yields a new
 * instance.
 */
package com.fenletra.digitalwallet.tapandpay.ui.receiver.impl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PaymentAuthorizationStateReceiverImpl_Factory implements Factory<PaymentAuthorizationStateReceiverImpl> {
  private final Provider<Context> contextProvider;

  public PaymentAuthorizationStateReceiverImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentAuthorizationStateReceiverImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentAuthorizationStateReceiverImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentAuthorizationStateReceiverImpl_Factory(contextProvider);
  }

  /**
   * Lets a caller that already holds a Context skip the provider.
   */
  public static PaymentAuthorizationStateReceiverImpl newInstance(Context context) {
    return new PaymentAuthorizationStateReceiverImpl(context);
  }
}
