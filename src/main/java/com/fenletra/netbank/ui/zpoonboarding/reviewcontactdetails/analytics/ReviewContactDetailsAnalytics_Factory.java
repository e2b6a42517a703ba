/*
 * Builds ReviewContactDetailsAnalytics objects for dependency injection by taking an Analytics
 * from the held provider and passing it to the constructor.
 */
package com.fenletra.netbank.ui.zpoonboarding.reviewcontactdetails.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ReviewContactDetailsAnalytics_Factory implements Factory<ReviewContactDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ReviewContactDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ReviewContactDetailsAnalytics get() {
    // Each call asks the provider again and constructs a fresh instance, so this factory does no
    // caching of its own.
    return newInstance(analyticsProvider.get());
  }

  public static ReviewContactDetailsAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new ReviewContactDetailsAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the object straight from an already resolved Analytics, without going through any
   * provider.
   */
  public static ReviewContactDetailsAnalytics newInstance(Analytics analytics) {
    return new ReviewContactDetailsAnalytics(analytics);
  }
}
