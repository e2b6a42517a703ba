/*
 * Builds OverseasPaymentInboundImpl for Dagger from a single Context provider. get asks the
 * provider for a Context on each call and passes it to newInstance, which runs the constructor.
 * create wraps a provider in a new factory, and each get builds a new object.
 */
package com.fenletra.overseaspayments.ui.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class OverseasPaymentInboundImpl_Factory implements Factory<OverseasPaymentInboundImpl> {
  private final Provider<Context> contextProvider;

  public OverseasPaymentInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OverseasPaymentInboundImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OverseasPaymentInboundImpl_Factory create(Provider<Context> contextProvider) {
    return new OverseasPaymentInboundImpl_Factory(contextProvider);
  }

  public static OverseasPaymentInboundImpl newInstance(Context context) {
    return new OverseasPaymentInboundImpl(context);
  }
}
