/*
 * Supplies MoneyPlanSaveOutboundImpl objects that need only a Context: get() takes one from the
 * stored provider and passes it to newInstance, which wraps the constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class MoneyPlanSaveOutboundImpl_Factory implements Factory<MoneyPlanSaveOutboundImpl> {
  private final Provider<Context> contextProvider;

  public MoneyPlanSaveOutboundImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MoneyPlanSaveOutboundImpl get() {
    // Each call constructs a new MoneyPlanSaveOutboundImpl around whatever Context the provider
    // returns.
    return newInstance(contextProvider.get());
  }

  public static MoneyPlanSaveOutboundImpl_Factory create(Provider<Context> contextProvider) {
    return new MoneyPlanSaveOutboundImpl_Factory(contextProvider);
  }

  public static MoneyPlanSaveOutboundImpl newInstance(Context context) {
    return new MoneyPlanSaveOutboundImpl(context);
  }
}
