/*
 * Builds BetterBusinessLoanManageNavImpl for Dagger from a Context provider and an analytics
 * provider. create only stores the providers. Each get call asks both providers for a value and
 * passes them to newInstance, so every call yields a new instance.
 */
package com.fenletra.betterbusinessloan.ui.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;

public final class BetterBusinessLoanManageNavImpl_Factory implements Factory<BetterBusinessLoanManageNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  public BetterBusinessLoanManageNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider) {
    this.appContextProvider = appContextProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BetterBusinessLoanManageNavImpl get() {
    return newInstance(appContextProvider.get(), analyticsProvider.get());
  }

  public static BetterBusinessLoanManageNavImpl_Factory create(
      Provider<Context> appContextProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider) {
    return new BetterBusinessLoanManageNavImpl_Factory(appContextProvider, analyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold the Context and analytics, bypassing
   * the providers.
   */
  public static BetterBusinessLoanManageNavImpl newInstance(Context appContext,
      BetterBusinessLoanAnalytics analytics) {
    return new BetterBusinessLoanManageNavImpl(appContext, analytics);
  }
}
