/*
 * Creates DocumentScanAnalytics from two injected inputs, an Analytics and a
 * DocumentScanPageState. Both providers are stored at creation, and get resolves them and forwards
 * the results to newInstance, which calls the two-argument constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentScanAnalytics_Factory implements Factory<DocumentScanAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<DocumentScanPageState> pageStateProvider;

  public DocumentScanAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<DocumentScanPageState> pageStateProvider) {
    this.analyticsProvider = analyticsProvider;
    this.pageStateProvider = pageStateProvider;
  }

  @Override
  public DocumentScanAnalytics get() {
    // Java evaluates arguments left to right, so the Analytics provider is queried before the
    // page-state provider. Both are queried again on every call, so a page-state provider that
    // returns fresh objects gives each instance its own state.
    return newInstance(analyticsProvider.get(), pageStateProvider.get());
  }

  public static DocumentScanAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<DocumentScanPageState> pageStateProvider) {
    return new DocumentScanAnalytics_Factory(analyticsProvider, pageStateProvider);
  }

  public static DocumentScanAnalytics newInstance(Analytics analytics,
      DocumentScanPageState pageState) {
    return new DocumentScanAnalytics(analytics, pageState);
  }
}
