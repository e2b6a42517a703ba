/*
 * Makes DocumentScanReviewAnalytics for Dagger. get resolves an Analytics from the stored provider
 * and delegates to newInstance, which is also usable on its own when an Analytics is already
 * available.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentScanReviewAnalytics_Factory implements
    Factory<DocumentScanReviewAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentScanReviewAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentScanReviewAnalytics get() {
    // Resolving the provider lazily here, not in the constructor, means the Analytics is not
    // fetched until an instance is requested.
    return newInstance(analyticsProvider.get());
  }

  public static DocumentScanReviewAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DocumentScanReviewAnalytics_Factory(analyticsProvider);
  }

  public static DocumentScanReviewAnalytics newInstance(Analytics analytics) {
    return new DocumentScanReviewAnalytics(analytics);
  }
}
