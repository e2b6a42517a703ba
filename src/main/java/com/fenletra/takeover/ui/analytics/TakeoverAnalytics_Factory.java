/*
 * Builds TakeoverAnalytics for Dagger from a single Analytics provider. create wraps the provider
 * in a new factory, and each get resolves an Analytics instance and passes it to newInstance,
 * which calls the constructor.
 */
package com.fenletra.takeover.ui.analytics;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class TakeoverAnalytics_Factory implements Factory<TakeoverAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public TakeoverAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TakeoverAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static TakeoverAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new TakeoverAnalytics_Factory(analyticsProvider);
  }

  public static TakeoverAnalytics newInstance(Analytics analytics) {
    return new TakeoverAnalytics(analytics);
  }
}
