/*
 * Supplies MfaOutboundImpl objects. The factory keeps providers for DashboardNav and
 * PasswordManagementNav, and get() resolves both and hands them to newInstance, which calls the
 * MfaOutboundImpl constructor. create() and the public constructor are two equivalent ways to
 * build the factory.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.PasswordManagementNav;

public final class MfaOutboundImpl_Factory implements Factory<MfaOutboundImpl> {
  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<PasswordManagementNav> passwordManagementNavProvider;

  public MfaOutboundImpl_Factory(Provider<DashboardNav> dashboardNavProvider,
      Provider<PasswordManagementNav> passwordManagementNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
    this.passwordManagementNavProvider = passwordManagementNavProvider;
  }

  @Override
  public MfaOutboundImpl get() {
    // Both providers are queried on every call, dashboard first, so each get() yields a fresh
    // MfaOutboundImpl; the argument order follows the constructor's parameter order.
    return newInstance(dashboardNavProvider.get(), passwordManagementNavProvider.get());
  }

  public static MfaOutboundImpl_Factory create(Provider<DashboardNav> dashboardNavProvider,
      Provider<PasswordManagementNav> passwordManagementNavProvider) {
    return new MfaOutboundImpl_Factory(dashboardNavProvider, passwordManagementNavProvider);
  }

  public static MfaOutboundImpl newInstance(DashboardNav dashboardNav,
      PasswordManagementNav passwordManagementNav) {
    return new MfaOutboundImpl(dashboardNav, passwordManagementNav);
  }
}
