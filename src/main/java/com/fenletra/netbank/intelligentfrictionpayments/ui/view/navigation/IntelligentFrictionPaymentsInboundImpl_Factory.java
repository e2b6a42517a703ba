/*
 * Creates IntelligentFrictionPaymentsInboundImpl objects for Dagger, each built around a Context
 * taken from the held provider.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.view.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

/**
 * A {@link Factory} for IntelligentFrictionPaymentsInboundImpl.
 */
public final class IntelligentFrictionPaymentsInboundImpl_Factory implements Factory<IntelligentFrictionPaymentsInboundImpl> {
  private final Provider<Context> contextProvider;

  public IntelligentFrictionPaymentsInboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntelligentFrictionPaymentsInboundImpl get() {
    // Each call constructs a new instance; which Context it receives is decided by the provider,
    // not here.
    return newInstance(contextProvider.get());
  }

  public static IntelligentFrictionPaymentsInboundImpl_Factory create(
      Provider<Context> contextProvider) {
    return new IntelligentFrictionPaymentsInboundImpl_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context build an instance without a provider.
   */
  public static IntelligentFrictionPaymentsInboundImpl newInstance(Context context) {
    return new IntelligentFrictionPaymentsInboundImpl(context);
  }
}
