/*
 * Supplies ProductCatalogueOutboundImpl objects whose only dependency is a DashboardNav: the
 * factory stores a DashboardNav provider, and get() resolves it and passes it through newInstance
 * to the constructor.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class ProductCatalogueOutboundImpl_Factory implements Factory<ProductCatalogueOutboundImpl> {
  private final Provider<DashboardNav> dashboardNavProvider;

  public ProductCatalogueOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  @Override
  public ProductCatalogueOutboundImpl get() {
    // The DashboardNav is fetched on each call, so the new instance receives whatever the
    // provider's scope yields at that moment.
    return newInstance(dashboardNavProvider.get());
  }

  public static ProductCatalogueOutboundImpl_Factory create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new ProductCatalogueOutboundImpl_Factory(dashboardNavProvider);
  }

  public static ProductCatalogueOutboundImpl newInstance(DashboardNav dashboardNav) {
    return new ProductCatalogueOutboundImpl(dashboardNav);
  }
}
