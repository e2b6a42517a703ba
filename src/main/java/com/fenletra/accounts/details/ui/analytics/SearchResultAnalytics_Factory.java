package com.fenletra.accounts.details.ui.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Supplies SearchResultAnalytics through the d_2 interface; Analytics is resolved from the
 * provider on each get call.
 */
public final class SearchResultAnalytics_Factory implements d_2<SearchResultAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public SearchResultAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchResultAnalytics get() {
    // A new SearchResultAnalytics is built per call; nothing is cached.
    return newInstance(analyticsProvider.get());
  }

  public static SearchResultAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new SearchResultAnalytics_Factory(analyticsProvider);
  }

  public static SearchResultAnalytics newInstance(Analytics analytics) {
    return new SearchResultAnalytics(analytics);
  }
}
