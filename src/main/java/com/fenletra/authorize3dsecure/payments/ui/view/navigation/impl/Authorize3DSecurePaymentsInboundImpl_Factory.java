/*
 * Builds Authorize3DSecurePaymentsInboundImpl objects for Dagger from a Context and an
 * Authorize3DSecurePaymentsModel. The constructor keeps a provider for each dependency. get()
 * resolves both at call time, context first and model second, and forwards them to newInstance,
 * which runs the impl constructor. create() wraps the providers, and newInstance() lets callers
 * that already hold both values skip the providers.
 */
package com.fenletra.authorize3dsecure.payments.ui.view.navigation.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.authorize3dsecure.payments.business.Authorize3DSecurePaymentsModel;

public final class Authorize3DSecurePaymentsInboundImpl_Factory implements Factory<Authorize3DSecurePaymentsInboundImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Authorize3DSecurePaymentsModel> paymentsModelProvider;

  public Authorize3DSecurePaymentsInboundImpl_Factory(Provider<Context> contextProvider,
      Provider<Authorize3DSecurePaymentsModel> paymentsModelProvider) {
    this.contextProvider = contextProvider;
    this.paymentsModelProvider = paymentsModelProvider;
  }

  @Override
  public Authorize3DSecurePaymentsInboundImpl get() {
    // Each call resolves the providers again and creates a new impl, so no instance is reused by
    // this factory; any sharing comes from provider scoping.
    return newInstance(contextProvider.get(), paymentsModelProvider.get());
  }

  public static Authorize3DSecurePaymentsInboundImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<Authorize3DSecurePaymentsModel> paymentsModelProvider) {
    return new Authorize3DSecurePaymentsInboundImpl_Factory(contextProvider, paymentsModelProvider);
  }

  public static Authorize3DSecurePaymentsInboundImpl newInstance(Context context,
      Authorize3DSecurePaymentsModel paymentsModel) {
    return new Authorize3DSecurePaymentsInboundImpl(context, paymentsModel);
  }
}
