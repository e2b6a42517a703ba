/*
 * Dagger factory for ZPOOutBoundImpl, combining a Context with IdvNav and DashboardNav
 * dependencies held as providers. Each get() resolves all three providers once and passes them to
 * newInstance, so every call yields a new implementation object.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.navigation.DashboardNav;

public final class ZPOOutBoundImpl_Factory implements Factory<ZPOOutBoundImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<IdvNav> idvNavProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  public ZPOOutBoundImpl_Factory(Provider<Context> appContextProvider,
      Provider<IdvNav> idvNavProvider, Provider<DashboardNav> dashboardNavProvider) {
    this.appContextProvider = appContextProvider;
    this.idvNavProvider = idvNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
  }

  @Override
  public ZPOOutBoundImpl get() {
    // Values are fetched in the order Context, IdvNav, DashboardNav, which must stay aligned with
    // the constructor called in newInstance.
    return newInstance(appContextProvider.get(), idvNavProvider.get(), dashboardNavProvider.get());
  }

  public static ZPOOutBoundImpl_Factory create(Provider<Context> appContextProvider,
      Provider<IdvNav> idvNavProvider, Provider<DashboardNav> dashboardNavProvider) {
    return new ZPOOutBoundImpl_Factory(appContextProvider, idvNavProvider, dashboardNavProvider);
  }

  public static ZPOOutBoundImpl newInstance(Context appContext, IdvNav idvNav,
      DashboardNav dashboardNav) {
    return new ZPOOutBoundImpl(appContext, idvNav, dashboardNav);
  }
}
