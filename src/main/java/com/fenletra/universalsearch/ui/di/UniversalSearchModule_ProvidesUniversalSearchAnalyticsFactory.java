/*
 * Supplies UniversalSearchAnalytics to Dagger by passing an Analytics instance, fetched from its
 * provider when get runs, into UniversalSearchModule.providesUniversalSearchAnalytics. get and the
 * static method share one path, so the null check applies whether the value is requested through
 * the factory or built directly.
 */
package com.fenletra.universalsearch.ui.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics;

public final class UniversalSearchModule_ProvidesUniversalSearchAnalyticsFactory implements Factory<UniversalSearchAnalytics> {
  private final UniversalSearchModule module;

  private final Provider<Analytics> analyticsProvider;

  public UniversalSearchModule_ProvidesUniversalSearchAnalyticsFactory(
      UniversalSearchModule module, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public UniversalSearchAnalytics get() {
    return providesUniversalSearchAnalytics(module, analyticsProvider.get());
  }

  public static UniversalSearchModule_ProvidesUniversalSearchAnalyticsFactory create(
      UniversalSearchModule module, Provider<Analytics> analyticsProvider) {
    return new UniversalSearchModule_ProvidesUniversalSearchAnalyticsFactory(module, analyticsProvider);
  }

  /**
   * Fails with NullPointerException when the module method yields null, rather than returning
   * null.
   */
  public static UniversalSearchAnalytics providesUniversalSearchAnalytics(UniversalSearchModule module,
      Analytics analytics) {
    return Preconditions.checkNotNull(module.providesUniversalSearchAnalytics(analytics));
  }
}
