/*
 * Builds DocumentScanAnalyticsFactory objects for Dagger. It follows the same route as the other
 * factories: create stores a provider of Analytics, get resolves it, and newInstance runs the
 * constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentScanAnalyticsFactory_Factory implements Factory<DocumentScanAnalyticsFactory> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentScanAnalyticsFactory_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentScanAnalyticsFactory get() {
    return newInstance(analyticsProvider.get());
  }

  public static DocumentScanAnalyticsFactory_Factory create(Provider<Analytics> analyticsProvider) {
    return new DocumentScanAnalyticsFactory_Factory(analyticsProvider);
  }

  /**
   * Lets callers that already hold an Analytics build the object without going through a Provider.
   */
  public static DocumentScanAnalyticsFactory newInstance(Analytics analytics) {
    return new DocumentScanAnalyticsFactory(analytics);
  }
}
