/*
 * Builds BetterBusinessLoanAccountDetailsNavInterceptor for Dagger from a flag provider and an
 * analytics provider. create only stores the providers. Each get call asks both providers for a
 * value, flag first, and passes them to newInstance, which constructs a new interceptor every
 * time.
 */
package com.fenletra.betterbusinessloan.ui.nav;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.betterbusinessloan.ui.analytics.BetterBusinessLoanAnalytics;
import com.fenletra.betterbusinessloan.ui.api.flag.BetterBusinessLoanAccountDetailsFlag;

public final class BetterBusinessLoanAccountDetailsNavInterceptor_Factory implements Factory<BetterBusinessLoanAccountDetailsNavInterceptor> {
  private final Provider<BetterBusinessLoanAccountDetailsFlag> flagProvider;

  private final Provider<BetterBusinessLoanAnalytics> analyticsProvider;

  public BetterBusinessLoanAccountDetailsNavInterceptor_Factory(
      Provider<BetterBusinessLoanAccountDetailsFlag> flagProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider) {
    this.flagProvider = flagProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BetterBusinessLoanAccountDetailsNavInterceptor get() {
    return newInstance(flagProvider.get(), analyticsProvider.get());
  }

  public static BetterBusinessLoanAccountDetailsNavInterceptor_Factory create(
      Provider<BetterBusinessLoanAccountDetailsFlag> flagProvider,
      Provider<BetterBusinessLoanAnalytics> analyticsProvider) {
    return new BetterBusinessLoanAccountDetailsNavInterceptor_Factory(flagProvider, analyticsProvider);
  }

  /**
   * Callers that already hold the flag and analytics instances can use this directly and skip the
   * providers; the argument order must match the interceptor's constructor.
   */
  public static BetterBusinessLoanAccountDetailsNavInterceptor newInstance(
      BetterBusinessLoanAccountDetailsFlag flag, BetterBusinessLoanAnalytics analytics) {
    return new BetterBusinessLoanAccountDetailsNavInterceptor(flag, analytics);
  }
}
