/*
 * Builds BusinessProfileOutboundImpl from one DashboardNav, obtained lazily through a stored
 * provider. get resolves it and newInstance performs the construction.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class BusinessProfileOutboundImpl_Factory implements Factory<BusinessProfileOutboundImpl> {
  private final Provider<DashboardNav> dashboardNavProvider;

  public BusinessProfileOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  @Override
  public BusinessProfileOutboundImpl get() {
    // The DashboardNav is fetched when get is called, not when the factory is created, and each
    // call returns a new BusinessProfileOutboundImpl.
    return newInstance(dashboardNavProvider.get());
  }

  public static BusinessProfileOutboundImpl_Factory create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new BusinessProfileOutboundImpl_Factory(dashboardNavProvider);
  }

  public static BusinessProfileOutboundImpl newInstance(DashboardNav dashboardNav) {
    return new BusinessProfileOutboundImpl(dashboardNav);
  }
}
