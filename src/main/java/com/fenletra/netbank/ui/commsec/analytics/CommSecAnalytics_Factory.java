/*
 * Builds CommSecAnalytics objects: the factory keeps a provider of Analytics, and get() asks that
 * provider for an instance and passes it to newInstance, which calls the constructor.
 */
package com.fenletra.netbank.ui.commsec.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class CommSecAnalytics_Factory implements Factory<CommSecAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public CommSecAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecAnalytics get() {
    // Nothing is cached here, so each get() resolves Analytics again and returns a new
    // CommSecAnalytics.
    return newInstance(analyticsProvider.get());
  }

  public static CommSecAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new CommSecAnalytics_Factory(analyticsProvider);
  }

  public static CommSecAnalytics newInstance(Analytics analytics) {
    return new CommSecAnalytics(analytics);
  }
}
