/*
 * Builds PaymentDailyLimitsContentProviderImpl around an Android Context, which is the only
 * dependency it takes.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.ui.provider.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class PaymentDailyLimitsContentProviderImpl_Factory implements Factory<PaymentDailyLimitsContentProviderImpl> {
  private final Provider<Context> contextProvider;

  public PaymentDailyLimitsContentProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDailyLimitsContentProviderImpl get() {
    // The Context is fetched on every call, so which Context the instance gets depends on how the
    // graph binds it.
    return newInstance(contextProvider.get());
  }

  public static PaymentDailyLimitsContentProviderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PaymentDailyLimitsContentProviderImpl_Factory(contextProvider);
  }

  public static PaymentDailyLimitsContentProviderImpl newInstance(Context context) {
    return new PaymentDailyLimitsContentProviderImpl(context);
  }
}
