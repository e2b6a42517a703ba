/*
 * Produces DocumentBackPromptAnalytics for Dagger by pulling an Analytics from the stored provider
 * on each get and handing it to newInstance. Callers with an Analytics already in hand can use
 * newInstance directly and skip the provider.
 */
package com.fenletra.netbank.idv.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class DocumentBackPromptAnalytics_Factory implements
    Factory<DocumentBackPromptAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public DocumentBackPromptAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DocumentBackPromptAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static DocumentBackPromptAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new DocumentBackPromptAnalytics_Factory(analyticsProvider);
  }

  public static DocumentBackPromptAnalytics newInstance(Analytics analytics) {
    return new DocumentBackPromptAnalytics(analytics);
  }
}
