/*
 * Builds ClickToPayAnalytics objects for Dagger. Each get() takes an Analytics from the stored
 * provider and passes it to newInstance, which runs the constructor, so every get() returns a new
 * object.
 */
package com.fenletra.cards.clicktopay.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ClickToPayAnalytics_Factory implements Factory<ClickToPayAnalytics> {
  /**
   * The provider is asked for its Analytics on each get(), not when the factory is built.
   */
  private final Provider<Analytics> analyticsProvider;

  public ClickToPayAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  public static ClickToPayAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ClickToPayAnalytics_Factory(analyticsProvider);
  }

  public static ClickToPayAnalytics newInstance(Analytics analytics) {
    return new ClickToPayAnalytics(analytics);
  }

  @Override
  public ClickToPayAnalytics get() {
    return newInstance(analyticsProvider.get());
  }
}
