/*
 * Supplies DocumentScanEditAnalytics to Dagger. A provider of Analytics is held from construction,
 * resolved on each get, and passed through newInstance to the constructor.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentScanEditAnalytics_Factory implements Factory<DocumentScanEditAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentScanEditAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentScanEditAnalytics get() {
    // Returns a fresh object on every call, and no reference to it is kept here.
    return newInstance(analyticsProvider.get());
  }

  public static DocumentScanEditAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DocumentScanEditAnalytics_Factory(analyticsProvider);
  }

  public static DocumentScanEditAnalytics newInstance(Analytics analytics) {
    return new DocumentScanEditAnalytics(analytics);
  }
}
