/*
 * Fills the two injected fields of ProductComparatorFragment, analytics and productAnalytics, from
 * providers. create and the constructor only store the providers. Each injectMembers call then
 * calls get() on the analytics provider first and the product analytics provider second. It hands
 * the results to static helpers that assign the fragment's fields directly, so those fields must
 * be visible within this package.
 */
package com.fenletra.netbank.feature.products.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;

public final class ProductComparatorFragment_MembersInjector implements MembersInjector<ProductComparatorFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ProductAnalytics> productAnalyticsProvider;

  public ProductComparatorFragment_MembersInjector(Provider<Analytics> analyticsProvider, Provider<ProductAnalytics> productAnalyticsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.productAnalyticsProvider = productAnalyticsProvider;
  }

  public static MembersInjector<ProductComparatorFragment> create(
      Provider<Analytics> analyticsProvider,
      Provider<ProductAnalytics> productAnalyticsProvider) {
    return new ProductComparatorFragment_MembersInjector(analyticsProvider, productAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProductComparatorFragment instance) {
    injectAnalytics(instance, analyticsProvider.get());
    // Both providers are asked again on every call, so a second fragment gets whatever the
    // providers return at that time.
    injectProductAnalytics(instance, productAnalyticsProvider.get());
  }

  /**
   * The annotation names the fully qualified field this helper writes.
   */
  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment.analytics")
  public static void injectAnalytics(ProductComparatorFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.fenletra.netbank.feature.products.fragment.ProductComparatorFragment.productAnalytics")
  public static void injectProductAnalytics(ProductComparatorFragment instance,
      ProductAnalytics productAnalytics) {
    instance.productAnalytics = productAnalytics;
  }
}
