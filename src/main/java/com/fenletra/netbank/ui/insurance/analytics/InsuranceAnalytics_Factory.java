/*
 * Dagger factory for InsuranceAnalytics with a single Analytics dependency. The provider is stored
 * at construction and queried only inside get. get then delegates to newInstance, which callers
 * can also use directly with an Analytics they already hold.
 */
package com.fenletra.netbank.ui.insurance.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class InsuranceAnalytics_Factory implements Factory<InsuranceAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public InsuranceAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InsuranceAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static InsuranceAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new InsuranceAnalytics_Factory(analyticsProvider);
  }

  public static InsuranceAnalytics newInstance(Analytics analytics) {
    return new InsuranceAnalytics(analytics);
  }
}
