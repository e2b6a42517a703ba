package com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;

/**
 * Builds a new ProductDetailsAnalytics on every get(); the Analytics instance is fetched from its
 * provider at that moment, not when the factory is made.
 */
public final class ProductDetailsAnalytics_Factory implements d_2<ProductDetailsAnalytics> {
  private final h_2<Analytics> analyticsProvider;

  public ProductDetailsAnalytics_Factory(h_2<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductDetailsAnalytics get() {
    // The provider is asked for a value on each get(), never cached here.
    return newInstance(analyticsProvider.get());
  }

  /**
   * Each create() call returns a fresh factory holding the given provider.
   */
  public static ProductDetailsAnalytics_Factory create(h_2<Analytics> analyticsProvider) {
    return new ProductDetailsAnalytics_Factory(analyticsProvider);
  }

  public static ProductDetailsAnalytics newInstance(Analytics analytics) {
    return new ProductDetailsAnalytics(analytics);
  }
}
