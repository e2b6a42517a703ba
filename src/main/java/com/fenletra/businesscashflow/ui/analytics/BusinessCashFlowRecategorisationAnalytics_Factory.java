/*
 * Dagger factory producing BusinessCashFlowRecategorisationAnalytics. The Provider given to create
 * is stored unresolved. Only get() calls it, passing the returned Analytics into newInstance,
 * which runs the constructor.
 */
package com.fenletra.businesscashflow.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class BusinessCashFlowRecategorisationAnalytics_Factory implements Factory<BusinessCashFlowRecategorisationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public BusinessCashFlowRecategorisationAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BusinessCashFlowRecategorisationAnalytics get() {
    // Each call constructs a fresh object, because the factory keeps no state besides the
    // provider.
    return newInstance(analyticsProvider.get());
  }

  public static BusinessCashFlowRecategorisationAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new BusinessCashFlowRecategorisationAnalytics_Factory(analyticsProvider);
  }

  public static BusinessCashFlowRecategorisationAnalytics newInstance(Analytics analytics) {
    return new BusinessCashFlowRecategorisationAnalytics(analytics);
  }
}
