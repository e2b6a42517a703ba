/*
 * Supplies ShoppingHubAnalytics objects. get() takes an Analytics instance from the held provider
 * and passes it to newInstance, which calls the constructor, and create wraps a given provider in
 * a new factory.
 */
package com.fenletra.offershub.shoppinghub.ui.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class ShoppingHubAnalytics_Factory implements Factory<ShoppingHubAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ShoppingHubAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ShoppingHubAnalytics get() {
    // Every call constructs a new ShoppingHubAnalytics around whatever Analytics the provider
    // returns.
    return newInstance(analyticsProvider.get());
  }

  public static ShoppingHubAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ShoppingHubAnalytics_Factory(analyticsProvider);
  }

  public static ShoppingHubAnalytics newInstance(Analytics analytics) {
    return new ShoppingHubAnalytics(analytics);
  }
}
