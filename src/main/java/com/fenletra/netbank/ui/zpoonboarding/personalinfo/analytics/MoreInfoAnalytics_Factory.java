package com.fenletra.netbank.ui.zpoonboarding.personalinfo.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds one new MoreInfoAnalytics per get call, resolving the Analytics dependency from the
 * provider each time rather than holding an instance.
 */
public final class MoreInfoAnalytics_Factory implements d_2<MoreInfoAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public MoreInfoAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MoreInfoAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MoreInfoAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new MoreInfoAnalytics_Factory(analyticsProvider);
  }

  /**
   * Static path lets callers construct directly without a provider.
   */
  public static MoreInfoAnalytics newInstance(Analytics analytics) {
    return new MoreInfoAnalytics(analytics);
  }
}
