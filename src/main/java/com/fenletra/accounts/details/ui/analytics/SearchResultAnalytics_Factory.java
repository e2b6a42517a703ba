/*
 * Wraps a provider of Analytics so that each get() builds a new SearchResultAnalytics from a
 * freshly resolved Analytics via newInstance.
 */
package com.fenletra.accounts.details.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SearchResultAnalytics_Factory implements Factory<SearchResultAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public SearchResultAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchResultAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  /**
   * Equivalent to the public constructor and adds no checks, so a null provider fails only when
   * get() dereferences it.
   */
  public static SearchResultAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new SearchResultAnalytics_Factory(analyticsProvider);
  }

  public static SearchResultAnalytics newInstance(Analytics analytics) {
    return new SearchResultAnalytics(analytics);
  }
}
