package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalytics;
import com.fenletra.dashboard.ui.feature.dashboard.analytics.TileCustomisationAnalyticsImpl;

/**
 * Exposes TileCustomisationAnalytics by passing a TileCustomisationAnalyticsImpl through the
 * module, so consumers depend on the interface type.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory implements d_2<TileCustomisationAnalytics> {
  private final DashboardRedesignModule module;

  private final h_2<TileCustomisationAnalyticsImpl> implProvider;

  public DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory(
      DashboardRedesignModule module, h_2<TileCustomisationAnalyticsImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public TileCustomisationAnalytics get() {
    // The impl is fetched from its provider on each call. Whether it is shared depends on how that
    // provider is bound.
    return g_2.f(module.providesTilesCustomisationAnalytics(implProvider.get()));
  }

  public static DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory create(DashboardRedesignModule module,
      h_2<TileCustomisationAnalyticsImpl> implProvider) {
    return new DashboardRedesignModule_ProvidesTilesCustomisationAnalyticsFactory(module, implProvider);
  }

  /**
   * Direct variant taking a concrete impl instance.
   */
  public static TileCustomisationAnalytics providesTilesCustomisationAnalytics(
      DashboardRedesignModule instance, TileCustomisationAnalyticsImpl impl) {
    return g_2.f(instance.providesTilesCustomisationAnalytics(impl));
  }
}
