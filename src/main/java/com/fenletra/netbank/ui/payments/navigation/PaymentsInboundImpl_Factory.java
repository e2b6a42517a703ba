/*
 * Supplies PaymentsInboundImpl for Dagger: get() pulls a Context from the stored provider at call
 * time and hands it to newInstance, which calls the constructor, while create() wraps a provider
 * in a new factory.
 */
package com.fenletra.netbank.ui.payments.navigation;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class PaymentsInboundImpl_Factory implements Factory<PaymentsInboundImpl> {
  private final Provider<Context> contextProvider;

  public PaymentsInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsInboundImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PaymentsInboundImpl_Factory create(Provider<Context> contextProvider) {
    return new PaymentsInboundImpl_Factory(contextProvider);
  }

  public static PaymentsInboundImpl newInstance(Context context) {
    return new PaymentsInboundImpl(context);
  }
}
