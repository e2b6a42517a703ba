/*
 * Supplies the TileCustomisationAnalytics interface. It resolves the concrete
 * TileCustomisationAnalyticsImpl and hands it to
 * DashboardRedesignModule.providesTilesCustomisationAnalytics, which picks what is returned for
 * the interface type. Each get() resolves the implementation again and calls the module. A null
 * result raises a NullPointerException through Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics;
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalyticsImpl;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory implements Factory<TileCustomisationAnalytics> {
  private final DashboardRedesignModule module;

  /**
   * Provider of the concrete class; consumers of the interface type reach it only through this
   * factory's module call.
   */
  private final Provider<TileCustomisationAnalyticsImpl> implProvider;

  public DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory(
      DashboardRedesignModule module, Provider<TileCustomisationAnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TileCustomisationAnalytics get() {
    // The implementation is fetched first, then passed to the module, whose return value is
    // checked for null before being handed out.
    return Preconditions.checkNotNullFromProvides(module.providesTilesCustomisationAnalytics(implProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory create(DashboardRedesignModule module,
      Provider<TileCustomisationAnalyticsImpl> implProvider) {
    return new DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory(module, implProvider);
  }

  /**
   * Takes an implementation instance directly and applies the same null check.
   */
  public static TileCustomisationAnalytics providesTilesCustomisationAnalytics(
      DashboardRedesignModule instance, TileCustomisationAnalyticsImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesTilesCustomisationAnalytics(impl));
  }
}
