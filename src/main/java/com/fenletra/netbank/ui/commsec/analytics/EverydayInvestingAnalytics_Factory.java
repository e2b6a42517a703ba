package com.fenletra.netbank.ui.commsec.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new EverydayInvestingAnalytics on each get call, with Analytics read from the provider
 * at call time and never cached here.
 */
public final class EverydayInvestingAnalytics_Factory implements d_2<EverydayInvestingAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public EverydayInvestingAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EverydayInvestingAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static EverydayInvestingAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new EverydayInvestingAnalytics_Factory(analyticsProvider);
  }

  /**
   * Direct construction path that get delegates to once the provider is read.
   */
  public static EverydayInvestingAnalytics newInstance(Analytics analytics) {
    return new EverydayInvestingAnalytics(analytics);
  }
}
