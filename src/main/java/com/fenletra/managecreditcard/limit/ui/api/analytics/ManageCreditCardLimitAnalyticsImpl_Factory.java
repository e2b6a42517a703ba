/*
 * Creates ManageCreditCardLimitAnalyticsImpl objects from an Analytics provider. get() resolves
 * the provider and passes the result to newInstance(), which calls the constructor. create() only
 * wraps the provider.
 */
package com.fenletra.managecreditcard.limit.ui.api.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ManageCreditCardLimitAnalyticsImpl_Factory implements Factory<ManageCreditCardLimitAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ManageCreditCardLimitAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ManageCreditCardLimitAnalyticsImpl get() {
    // Builds a new instance on every call; nothing is cached here.
    return newInstance(analyticsProvider.get());
  }

  public static ManageCreditCardLimitAnalyticsImpl_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ManageCreditCardLimitAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ManageCreditCardLimitAnalyticsImpl newInstance(Analytics analytics) {
    return new ManageCreditCardLimitAnalyticsImpl(analytics);
  }
}
