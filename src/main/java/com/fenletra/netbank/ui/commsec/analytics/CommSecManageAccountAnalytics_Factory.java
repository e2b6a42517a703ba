package com.fenletra.netbank.ui.commsec.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a fresh CommSecManageAccountAnalytics on each get call, pulling Analytics from the
 * provider at that moment rather than once at construction.
 */
public final class CommSecManageAccountAnalytics_Factory implements d_2<CommSecManageAccountAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CommSecManageAccountAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecManageAccountAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CommSecManageAccountAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new CommSecManageAccountAnalytics_Factory(analyticsProvider);
  }

  /**
   * Same construction as get, but takes a resolved Analytics so callers can skip the provider.
   */
  public static CommSecManageAccountAnalytics newInstance(Analytics analytics) {
    return new CommSecManageAccountAnalytics(analytics);
  }
}
