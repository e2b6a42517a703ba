/*
 * Supplies DocumentListAnalytics to Dagger. get reads an Analytics from the provider captured by
 * create or the constructor, then builds the object through newInstance.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentListAnalytics_Factory implements Factory<DocumentListAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentListAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentListAnalytics get() {
    // No caching happens here, so two get calls yield two distinct DocumentListAnalytics objects.
    return newInstance(analyticsProvider.get());
  }

  public static DocumentListAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DocumentListAnalytics_Factory(analyticsProvider);
  }

  public static DocumentListAnalytics newInstance(Analytics analytics) {
    return new DocumentListAnalytics(analytics);
  }
}
