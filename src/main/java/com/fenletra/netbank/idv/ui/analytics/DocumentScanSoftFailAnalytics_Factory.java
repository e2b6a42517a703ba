/*
 * Provides DocumentScanSoftFailAnalytics to Dagger. create or the constructor captures a provider
 * of Analytics, and each get fetches one and builds a new object through newInstance.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentScanSoftFailAnalytics_Factory implements
    Factory<DocumentScanSoftFailAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentScanSoftFailAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentScanSoftFailAnalytics get() {
    // Nothing is cached, so repeated calls construct separate DocumentScanSoftFailAnalytics
    // objects, while the Analytics they hold depends on the provider.
    return newInstance(analyticsProvider.get());
  }

  public static DocumentScanSoftFailAnalytics_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DocumentScanSoftFailAnalytics_Factory(analyticsProvider);
  }

  public static DocumentScanSoftFailAnalytics newInstance(Analytics analytics) {
    return new DocumentScanSoftFailAnalytics(analytics);
  }
}
