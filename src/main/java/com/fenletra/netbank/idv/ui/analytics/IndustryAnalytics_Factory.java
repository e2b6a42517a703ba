/*
 * Builds IndustryAnalytics for Dagger. get resolves the stored Analytics provider and hands the
 * result to newInstance, and create offers a static way to wrap a provider.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class IndustryAnalytics_Factory implements Factory<IndustryAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public IndustryAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IndustryAnalytics get() {
    // Repeated calls give separate IndustryAnalytics objects, since this class neither caches
    // instances nor holds an Analytics itself.
    return newInstance(analyticsProvider.get());
  }

  public static IndustryAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new IndustryAnalytics_Factory(analyticsProvider);
  }

  public static IndustryAnalytics newInstance(Analytics analytics) {
    return new IndustryAnalytics(analytics);
  }
}
