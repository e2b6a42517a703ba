/*
 * Builds MoneyPlanSaveInboundNavImpl objects for injection. get() pulls a Context from the held
 * provider on every call and passes it to newInstance, so each call yields a new instance, while
 * create only wraps a provider in a new factory.
 */
package com.fenletra.savings.moneyplan.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

public final class MoneyPlanSaveInboundNavImpl_Factory implements Factory<MoneyPlanSaveInboundNavImpl> {
  private final Provider<Context> appContextProvider;

  public MoneyPlanSaveInboundNavImpl_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public MoneyPlanSaveInboundNavImpl get() {
    return newInstance(appContextProvider.get());
  }

  public static MoneyPlanSaveInboundNavImpl_Factory create(Provider<Context> appContextProvider) {
    return new MoneyPlanSaveInboundNavImpl_Factory(appContextProvider);
  }

  /**
   * Direct construction path for when the Context is already in hand, with no provider involved.
   */
  public static MoneyPlanSaveInboundNavImpl newInstance(Context appContext) {
    return new MoneyPlanSaveInboundNavImpl(appContext);
  }
}
