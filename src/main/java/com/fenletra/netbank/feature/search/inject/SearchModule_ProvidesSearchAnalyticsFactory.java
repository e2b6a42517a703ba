/*
 * Exposes SearchModule.providesSearchAnalytics as a Factory with no other inputs; get() and the
 * static method both call the module and reject a null result.
 */
package com.fenletra.netbank.feature.search.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.feature.search.SearchAnalytics;

public final class SearchModule_ProvidesSearchAnalyticsFactory implements Factory<SearchAnalytics> {
  private final SearchModule module;

  public SearchModule_ProvidesSearchAnalyticsFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchAnalytics get() {
    return providesSearchAnalytics(module);
  }

  public static SearchModule_ProvidesSearchAnalyticsFactory create(SearchModule module) {
    return new SearchModule_ProvidesSearchAnalyticsFactory(module);
  }

  public static SearchAnalytics providesSearchAnalytics(SearchModule module) {
    // The module creates a new analytics object per call; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesSearchAnalytics());
  }
}
