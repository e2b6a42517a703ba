/*
 * Supplies ApplicationsAnalyticsImpl instances to Dagger, each wrapping the Analytics object
 * obtained from the stored provider. create() produces the factory during wiring, and get()
 * delegates to newInstance, which makes a new object on every call.
 */
package com.fenletra.creditcard.myapplications.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ApplicationsAnalyticsImpl_Factory implements Factory<ApplicationsAnalyticsImpl> {
  private final Provider<Analytics> analyticsProvider;

  public ApplicationsAnalyticsImpl_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ApplicationsAnalyticsImpl get() {
    // Analytics is resolved on every get(), so this factory adds no caching of its own.
    return newInstance(analyticsProvider.get());
  }

  public static ApplicationsAnalyticsImpl_Factory create(Provider<Analytics> analyticsProvider) {
    return new ApplicationsAnalyticsImpl_Factory(analyticsProvider);
  }

  public static ApplicationsAnalyticsImpl newInstance(Analytics analytics) {
    return new ApplicationsAnalyticsImpl(analytics);
  }
}
