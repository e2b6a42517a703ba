/*
 * Supplies ProductOriginationUpliftOutboundImpl objects, which combine a Context with four
 * navigation collaborators for login, step-up, customer CRS and the dashboard. The factory holds
 * one provider per dependency, and get() resolves all five and passes them through newInstance to
 * the constructor. create() and the public constructor take the providers in the same order.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

import com.fenletra.customercrs.ui.nav.CustomerCRSNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.navigation.LoginNav;
import com.fenletra.netbank.navigation.StepUpNav;

public final class ProductOriginationUpliftOutboundImpl_Factory implements Factory<ProductOriginationUpliftOutboundImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<LoginNav> loginNavProvider;

  private final Provider<StepUpNav> stepUpNavProvider;

  /**
   * Holds a provider for CustomerCRSNav, which comes from the customercrs package rather than
   * netbank navigation.
   */
  private final Provider<CustomerCRSNav> crsNavProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  public ProductOriginationUpliftOutboundImpl_Factory(Provider<Context> appContextProvider,
      Provider<LoginNav> loginNavProvider, Provider<StepUpNav> stepUpNavProvider,
      Provider<CustomerCRSNav> crsNavProvider, Provider<DashboardNav> dashboardNavProvider) {
    this.appContextProvider = appContextProvider;
    this.loginNavProvider = loginNavProvider;
    this.stepUpNavProvider = stepUpNavProvider;
    this.crsNavProvider = crsNavProvider;
    this.dashboardNavProvider = dashboardNavProvider;
  }

  @Override
  public ProductOriginationUpliftOutboundImpl get() {
    // Providers are resolved in parameter order, context first and dashboard last. An exception
    // from one stops the rest from being queried, and no instance is returned.
    return newInstance(appContextProvider.get(), loginNavProvider.get(), stepUpNavProvider.get(),
        crsNavProvider.get(), dashboardNavProvider.get());
  }

  public static ProductOriginationUpliftOutboundImpl_Factory create(
      Provider<Context> appContextProvider, Provider<LoginNav> loginNavProvider,
      Provider<StepUpNav> stepUpNavProvider, Provider<CustomerCRSNav> crsNavProvider,
      Provider<DashboardNav> dashboardNavProvider) {
    return new ProductOriginationUpliftOutboundImpl_Factory(appContextProvider, loginNavProvider, stepUpNavProvider, crsNavProvider, dashboardNavProvider);
  }

  /**
   * Bypasses the providers for callers that already hold all five values.
   */
  public static ProductOriginationUpliftOutboundImpl newInstance(Context appContext,
      LoginNav loginNav, StepUpNav stepUpNav, CustomerCRSNav crsNav, DashboardNav dashboardNav) {
    return new ProductOriginationUpliftOutboundImpl(appContext, loginNav, stepUpNav, crsNav, dashboardNav);
  }
}
