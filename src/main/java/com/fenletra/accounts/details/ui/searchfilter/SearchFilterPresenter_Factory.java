/*
 * Dagger factory for SearchFilterPresenter: get() pulls an Analytics from its provider and passes
 * it to newInstance, which callers can also use directly with an Analytics they already hold.
 */
package com.fenletra.accounts.details.ui.searchfilter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class SearchFilterPresenter_Factory implements Factory<SearchFilterPresenter> {
  private final Provider<Analytics> analyticsProvider;

  public SearchFilterPresenter_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchFilterPresenter get() {
    // newInstance always calls the constructor, so each get() yields a fresh presenter unless the
    // binding is scoped elsewhere.
    return newInstance(analyticsProvider.get());
  }

  public static SearchFilterPresenter_Factory create(Provider<Analytics> analyticsProvider) {
    return new SearchFilterPresenter_Factory(analyticsProvider);
  }

  public static SearchFilterPresenter newInstance(Analytics analytics) {
    return new SearchFilterPresenter(analytics);
  }
}
