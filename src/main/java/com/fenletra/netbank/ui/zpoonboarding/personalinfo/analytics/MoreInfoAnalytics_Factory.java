/*
 * Builds a MoreInfoAnalytics for Dagger: get takes an Analytics from the stored provider and hands
 * it to newInstance, which constructs a new MoreInfoAnalytics on every call.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class MoreInfoAnalytics_Factory implements Factory<MoreInfoAnalytics> {
  /**
   * Read only inside get, so the Analytics is fetched each time an instance is requested rather
   * than when this factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  public MoreInfoAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoreInfoAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MoreInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new MoreInfoAnalytics_Factory(analyticsProvider);
  }

  public static MoreInfoAnalytics newInstance(Analytics analytics) {
    return new MoreInfoAnalytics(analytics);
  }
}
