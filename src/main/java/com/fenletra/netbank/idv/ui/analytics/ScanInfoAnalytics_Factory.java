/*
 * Creates ScanInfoAnalytics from two inputs, an Analytics and a page-name String, each taken from
 * its own provider. get resolves both and forwards them in that order to newInstance, which runs
 * the two-argument constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ScanInfoAnalytics_Factory implements Factory<ScanInfoAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  /**
   * Provides the String passed to the constructor as the page name.
   */
  private final Provider<String> pageNameProvider;

  public ScanInfoAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<String> pageNameProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pageNameProvider = pageNameProvider;
  }

  @Override
  public ScanInfoAnalytics get() {
    // Arguments are evaluated left to right, so Analytics is fetched first. Both providers are
    // asked again on every call, so if the String provider returns different values over time,
    // each instance keeps the name current at its creation.
    return newInstance(analyticsProvider.get(), pageNameProvider.get());
  }

  public static ScanInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<String> pageNameProvider) {
    return new ScanInfoAnalytics_Factory(analyticsProvider, pageNameProvider);
  }

  public static ScanInfoAnalytics newInstance(Analytics analytics, String pageName) {
    return new ScanInfoAnalytics(analytics, pageName);
  }
}
