/*
 * Builds YelloImpl objects for Dagger from two providers: a dashboard navigation and a Yello
 * navigation delegate. On every call, get pulls one value from each provider and passes them in
 * that order to the constructor through newInstance. Callers that already hold both values can
 * call newInstance directly.
 */
package com.fenletra.yello.ui.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class YelloNavImpl_Factory implements Factory<YelloNavImpl> {
  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<YelloNavDelegate> yelloNavDelegateProvider;

  public YelloNavImpl_Factory(Provider<DashboardNav> dashboardNavProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
    this.yelloNavDelegateProvider = yelloNavDelegateProvider;
  }

  @Override
  public YelloNavImpl get() {
    return newInstance(dashboardNavProvider.get(), yelloNavDelegateProvider.get());
  }

  public static YelloNavImpl_Factory create(Provider<DashboardNav> dashboardNavProvider,
      Provider<YelloNavDelegate> yelloNavDelegateProvider) {
    return new YelloNavImpl_Factory(dashboardNavProvider, yelloNavDelegateProvider);
  }

  public static YelloNavImpl newInstance(DashboardNav dashboardNav,
      YelloNavDelegate yelloNavDelegate) {
    return new YelloNavImpl(dashboardNav, yelloNavDelegate);
  }
}
