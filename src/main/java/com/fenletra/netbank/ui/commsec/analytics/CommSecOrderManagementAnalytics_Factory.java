package com.fenletra.netbank.ui.commsec.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new CommSecOrderManagementAnalytics per get call, resolving Analytics from the provider
 * each time, so nothing is held between calls.
 */
public final class CommSecOrderManagementAnalytics_Factory implements d_2<CommSecOrderManagementAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public CommSecOrderManagementAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CommSecOrderManagementAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static CommSecOrderManagementAnalytics_Factory create(
      h_2<Analytics> analyticsProvider) {
    return new CommSecOrderManagementAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction from a resolved Analytics, used by get after it reads the provider.
   */
  public static CommSecOrderManagementAnalytics newInstance(Analytics analytics) {
    return new CommSecOrderManagementAnalytics(analytics);
  }
}
