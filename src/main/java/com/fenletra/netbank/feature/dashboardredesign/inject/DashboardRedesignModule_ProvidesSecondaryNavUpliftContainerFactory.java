package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.applibrary.business.AppLibraryModel;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavAnalytics;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavUpliftContainer;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

/**
 * Builds a SecondaryNavUpliftContainer by handing four provided dependencies to
 * DashboardRedesignModule.providesSecondaryNavUpliftContainer.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory implements d_2<SecondaryNavUpliftContainer> {
  private final DashboardRedesignModule module;

  private final h_2<AppLibraryModel> appLibraryModelProvider;

  private final h_2<AppProfilesModel> appProfilesModelProvider;

  private final h_2<UiAuthTools> authToolsProvider;

  private final h_2<SecondaryNavAnalytics> secondaryNavAnalyticsProvider;

  /**
   * The providers are stored, not resolved. No dependency is fetched until get() runs.
   */
  public DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory(
      DashboardRedesignModule module, h_2<AppLibraryModel> appLibraryModelProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<UiAuthTools> authToolsProvider,
      h_2<SecondaryNavAnalytics> secondaryNavAnalyticsProvider) {
    this.module = module;
    this.appLibraryModelProvider = appLibraryModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.secondaryNavAnalyticsProvider = secondaryNavAnalyticsProvider;
  }

  @Override
  public SecondaryNavUpliftContainer get() {
    // Every call fetches each dependency from its provider again and asks the module for a new
    // container. Nothing is cached here. The argument order must match the module method's
    // parameter order.
    return g_2.f(module
        .providesSecondaryNavUpliftContainer(
            appLibraryModelProvider.get(),
            appProfilesModelProvider.get(),
            authToolsProvider.get(),
            secondaryNavAnalyticsProvider.get()));
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor.
   */
  public static DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory create(
      DashboardRedesignModule module, h_2<AppLibraryModel> appLibraryModelProvider,
      h_2<AppProfilesModel> appProfilesModelProvider,
      h_2<UiAuthTools> authToolsProvider,
      h_2<SecondaryNavAnalytics> secondaryNavAnalyticsProvider) {
    return new DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory(module, appLibraryModelProvider, appProfilesModelProvider, authToolsProvider, secondaryNavAnalyticsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the container without providers. The
   * result still passes through g_2.f, as in get().
   */
  public static SecondaryNavUpliftContainer providesSecondaryNavUpliftContainer(
      DashboardRedesignModule instance, AppLibraryModel appLibraryModel,
      AppProfilesModel appProfilesModel, UiAuthTools authTools,
      SecondaryNavAnalytics secondaryNavAnalytics) {
    return g_2.f(instance.providesSecondaryNavUpliftContainer(appLibraryModel, appProfilesModel, authTools, secondaryNavAnalytics));
  }
}
