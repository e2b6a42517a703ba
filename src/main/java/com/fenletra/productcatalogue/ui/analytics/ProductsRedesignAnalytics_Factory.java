/*
 * Lets Dagger build ProductsRedesignAnalytics: create wraps a provider of Analytics, and each get
 * pulls an Analytics from it and passes it to newInstance, which calls the constructor, so the
 * factory keeps no instance and every get returns a new object.
 */
package com.fenletra.productcatalogue.ui.analytics;

import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ProductsRedesignAnalytics_Factory implements Factory<ProductsRedesignAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ProductsRedesignAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductsRedesignAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProductsRedesignAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProductsRedesignAnalytics_Factory(analyticsProvider);
  }

  public static ProductsRedesignAnalytics newInstance(Analytics analytics) {
    return new ProductsRedesignAnalytics(analytics);
  }
}
