/*
 * Builds FeedbackToastAnalytics for Dagger from a single Analytics provider. get() resolves the
 * provider at call time and passes the result to newInstance, which invokes the constructor
 * directly.
 */
package com.fenletra.netbank.business.inappfeedback.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class FeedbackToastAnalytics_Factory implements Factory<FeedbackToastAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public FeedbackToastAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FeedbackToastAnalytics get() {
    // The Analytics object is requested on every call, because this factory stores only the
    // provider.
    return newInstance(analyticsProvider.get());
  }

  public static FeedbackToastAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new FeedbackToastAnalytics_Factory(analyticsProvider);
  }

  public static FeedbackToastAnalytics newInstance(Analytics analytics) {
    return new FeedbackToastAnalytics(analytics);
  }
}
