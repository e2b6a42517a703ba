/*
 * Dagger factory that builds HomeBuyingSummaryAnalytics around a HomeBuyingAnalytics from the
 * injected Provider; create() wraps the Provider and newInstance() does the construction.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HomeBuyingSummaryAnalytics_Factory implements Factory<HomeBuyingSummaryAnalytics> {
  private final Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider;

  public HomeBuyingSummaryAnalytics_Factory(
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
    this.homeBuyingAnalyticsProvider = homeBuyingAnalyticsProvider;
  }

  @Override
  public HomeBuyingSummaryAnalytics get() {
    // The Provider is asked on every call, so each get() yields a new wrapper whether or not the
    // analytics object underneath is shared.
    return newInstance(homeBuyingAnalyticsProvider.get());
  }

  public static HomeBuyingSummaryAnalytics_Factory create(
      Provider<HomeBuyingAnalytics> homeBuyingAnalyticsProvider) {
    return new HomeBuyingSummaryAnalytics_Factory(homeBuyingAnalyticsProvider);
  }

  public static HomeBuyingSummaryAnalytics newInstance(HomeBuyingAnalytics homeBuyingAnalytics) {
    return new HomeBuyingSummaryAnalytics(homeBuyingAnalytics);
  }
}
