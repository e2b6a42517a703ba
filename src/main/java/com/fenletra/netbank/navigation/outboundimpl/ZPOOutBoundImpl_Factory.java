package com.fenletra.netbank.navigation.outboundimpl;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.idv.ui.nav.IdvNav;
import com.fenletra.netbank.navigation.DashboardNav;

/**
 * Creates a ZPOOutBoundImpl per get(), combining a Context with identity-verification and
 * dashboard navigation.
 */
public final class ZPOOutBoundImpl_Factory implements d_2<ZPOOutBoundImpl> {
  private final h_2<Context> appContextProvider;

  private final h_2<IdvNav> idvNavProvider;

  private final h_2<DashboardNav> dashboardNavProvider;

  public ZPOOutBoundImpl_Factory(h_2<Context> appContextProvider,
      h_2<IdvNav> idvNavProvider, h_2<DashboardNav> dashboardNavProvider) {
    this.appContextProvider = appContextProvider;
    this.idvNavProvider = idvNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
  }

  @Override
  public ZPOOutBoundImpl get() {
    // Each provider is resolved on every call in the order context, IdvNav, DashboardNav, which
    // newInstance and the constructor share.
    return newInstance(appContextProvider.get(), idvNavProvider.get(), dashboardNavProvider.get());
  }

  public static ZPOOutBoundImpl_Factory create(h_2<Context> appContextProvider,
      h_2<IdvNav> idvNavProvider, h_2<DashboardNav> dashboardNavProvider) {
    return new ZPOOutBoundImpl_Factory(appContextProvider, idvNavProvider, dashboardNavProvider);
  }

  /**
   * Static construction path for callers already holding all three dependencies.
   */
  public static ZPOOutBoundImpl newInstance(Context appContext, IdvNav idvNav,
      DashboardNav dashboardNav) {
    return new ZPOOutBoundImpl(appContext, idvNav, dashboardNav);
  }
}
