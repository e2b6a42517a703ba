/*
 * Builds ReviewPersonalDetailsAnalytics objects for dependency injection by taking an Analytics
 * from the held provider and passing it to the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewpersonaldetails.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ReviewPersonalDetailsAnalytics_Factory implements Factory<ReviewPersonalDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ReviewPersonalDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewPersonalDetailsAnalytics get() {
    // Each call asks the provider again and constructs a fresh instance, so this factory does no
    // caching of its own.
    return newInstance(analyticsProvider.get());
  }

  public static ReviewPersonalDetailsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ReviewPersonalDetailsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the object straight from an already resolved Analytics, without going through any
   * provider.
   */
  public static ReviewPersonalDetailsAnalytics newInstance(Analytics analytics) {
    return new ReviewPersonalDetailsAnalytics(analytics);
  }
}
