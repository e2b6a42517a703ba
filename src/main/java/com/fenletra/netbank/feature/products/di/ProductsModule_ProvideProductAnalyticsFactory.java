/*
 * Supplies ProductAnalytics built by ProductsModule from an Analytics object and a
 * SwitchbladeManager. The providers are stored at construction and resolved on every get():
 * analytics first, then the manager. The module result passes through a null check before it is
 * returned. Other factories in this package take ProductAnalytics as a dependency, so this class
 * can feed them.
 */
package com.fenletra.netbank.feature.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;

public final class ProductsModule_ProvideProductAnalyticsFactory implements Factory<ProductAnalytics> {
  private final ProductsModule module;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SwitchbladeManager> switchbladeManagerProvider;

  public ProductsModule_ProvideProductAnalyticsFactory(ProductsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ProductAnalytics get() {
    // Each call resolves both providers again and asks the module for a result.
    return provideProductAnalytics(module, analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public static ProductsModule_ProvideProductAnalyticsFactory create(ProductsModule module,
      Provider<Analytics> analyticsProvider,
      Provider<SwitchbladeManager> switchbladeManagerProvider) {
    return new ProductsModule_ProvideProductAnalyticsFactory(module, analyticsProvider, switchbladeManagerProvider);
  }

  /**
   * The module instance is passed explicitly because the method is static.
   */
  public static ProductAnalytics provideProductAnalytics(ProductsModule instance,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    // If the module returns null, this throws a NullPointerException instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideProductAnalytics(analytics, switchbladeManager));
  }
}
