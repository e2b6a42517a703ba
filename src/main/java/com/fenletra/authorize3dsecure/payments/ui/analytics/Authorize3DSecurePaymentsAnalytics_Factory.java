/*
 * Supplies Authorize3DSecurePaymentsAnalytics to Dagger by storing an Analytics provider and, on
 * each get(), resolving it and passing the result to newInstance, which builds a new analytics
 * wrapper. create() wraps a provider, and newInstance() serves callers that already hold an
 * Analytics instance.
 */
package com.fenletra.authorize3dsecure.payments.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class Authorize3DSecurePaymentsAnalytics_Factory implements Factory<Authorize3DSecurePaymentsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public Authorize3DSecurePaymentsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Authorize3DSecurePaymentsAnalytics get() {
    // A new wrapper is built per call; sharing depends only on how the Analytics provider is
    // scoped.
    return newInstance(analyticsProvider.get());
  }

  public static Authorize3DSecurePaymentsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new Authorize3DSecurePaymentsAnalytics_Factory(analyticsProvider);
  }

  public static Authorize3DSecurePaymentsAnalytics newInstance(Analytics analytics) {
    return new Authorize3DSecurePaymentsAnalytics(analytics);
  }
}
