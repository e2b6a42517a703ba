/*
 * Dagger factory for ClickToCallAnalytics. Each get() asks the held provider for an Analytics and
 * passes it to newInstance, so every call builds a new ClickToCallAnalytics.
 */
package com.fenletra.contactus.ui.data;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ClickToCallAnalytics_Factory implements Factory<ClickToCallAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ClickToCallAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ClickToCallAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ClickToCallAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ClickToCallAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds the object straight from a given Analytics, without going through any provider.
   */
  public static ClickToCallAnalytics newInstance(Analytics analytics) {
    return new ClickToCallAnalytics(analytics);
  }
}
