/*
 * Builds ProductDetailsAnalytics objects for the dependency graph. Each get call pulls an
 * Analytics from the held provider and passes it to newInstance, so every call yields a new
 * instance and nothing is cached here.
 */
package com.fenletra.netbank.ui.zpoonboarding.productdetails.analytics;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;

public final class ProductDetailsAnalytics_Factory implements Factory<ProductDetailsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  public ProductDetailsAnalytics_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ProductDetailsAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static ProductDetailsAnalytics_Factory create(Provider<Analytics> analyticsProvider) {
    return new ProductDetailsAnalytics_Factory(analyticsProvider);
  }

  public static ProductDetailsAnalytics newInstance(Analytics analytics) {
    return new ProductDetailsAnalytics(analytics);
  }
}
