/*
 * Creates IntelligentFrictionPaymentsAnalytics objects for Dagger, fetching an Analytics from the
 * held provider and handing it to the constructor via newInstance.
 */
package com.fenletra.netbank.intelligentfrictionpayments.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

/**
 * A {@link Factory} for IntelligentFrictionPaymentsAnalytics.
 */
public final class IntelligentFrictionPaymentsAnalytics_Factory implements Factory<IntelligentFrictionPaymentsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public IntelligentFrictionPaymentsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IntelligentFrictionPaymentsAnalytics get() {
    // Fetches from the provider on every call, so each get returns a new analytics object; whether
    // the Analytics inside is shared depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static IntelligentFrictionPaymentsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new IntelligentFrictionPaymentsAnalytics_Factory(analyticsProvider);
  }

  public static IntelligentFrictionPaymentsAnalytics newInstance(Analytics analytics) {
    return new IntelligentFrictionPaymentsAnalytics(analytics);
  }
}
