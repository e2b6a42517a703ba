/*
 * Supplies PredictedPayAnalyticsImpl to the dependency graph: get pulls an Analytics from the
 * injected provider on each call and passes it to newInstance, so every call builds a new object.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class PredictedPayAnalyticsImpl_Factory implements Factory<PredictedPayAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public PredictedPayAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PredictedPayAnalyticsImpl get() {
    return newInstance(analyticsProvider.get());
  }

  public static PredictedPayAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new PredictedPayAnalyticsImpl_Factory(analyticsProvider);
  }

  /**
   * Lets a caller that already holds an Analytics build the object without a provider.
   */
  public static PredictedPayAnalyticsImpl newInstance(Analytics analytics) {
    return new PredictedPayAnalyticsImpl(analytics);
  }
}
