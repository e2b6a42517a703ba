package com.fenletra.netbank.feature.products.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.business.switchblade.SwitchbladeManager;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics;

/**
 * ProductAnalytics is built from Analytics together with the SwitchbladeManager.
 */
public final class ProductsModule_ProvideProductAnalyticsFactory implements d_2<ProductAnalytics> {
  private final ProductsModule module;

  private final h_2<Analytics> analyticsProvider;

  private final h_2<SwitchbladeManager> switchbladeManagerProvider;

  public ProductsModule_ProvideProductAnalyticsFactory(ProductsModule module,
      h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.switchbladeManagerProvider = switchbladeManagerProvider;
  }

  @Override
  public ProductAnalytics get() {
    // Both providers are read on every call, analytics first.
    return provideProductAnalytics(module, analyticsProvider.get(), switchbladeManagerProvider.get());
  }

  public static ProductsModule_ProvideProductAnalyticsFactory create(ProductsModule module,
      h_2<Analytics> analyticsProvider,
      h_2<SwitchbladeManager> switchbladeManagerProvider) {
    return new ProductsModule_ProvideProductAnalyticsFactory(module, analyticsProvider, switchbladeManagerProvider);
  }

  public static ProductAnalytics provideProductAnalytics(ProductsModule instance,
      Analytics analytics, SwitchbladeManager switchbladeManager) {
    // The module's result is routed through g_2.f before return.
    return g_2.f(instance.provideProductAnalytics(analytics, switchbladeManager));
  }
}
