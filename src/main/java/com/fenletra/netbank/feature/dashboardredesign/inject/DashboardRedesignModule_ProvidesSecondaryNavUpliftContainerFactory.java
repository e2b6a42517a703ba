/*
 * Supplies a SecondaryNavUpliftContainer by handing four dependencies to
 * DashboardRedesignModule.providesSecondaryNavUpliftContainer. The providers are stored at
 * construction and read only inside get(). Each get() call therefore resolves a fresh set of
 * dependencies and calls the module method again, and nothing is cached in this class. Both get()
 * and the static helper pass the result through Preconditions.checkNotNullFromProvides, so a null
 * from the module raises a NullPointerException instead of being injected.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.applibrary.business.AppLibraryModel;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavAnalytics;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavUpliftContainer;
import com.fenletra.netbank.utils.UiAuthTools;
import com.fenletra.profileswitching.business.api.AppProfilesModel;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory implements Factory<SecondaryNavUpliftContainer> {
  /**
   * Module whose provides method builds the container; the same instance is used by every get()
   * call on this factory.
   */
  private final DashboardRedesignModule module;

  private final Provider<AppLibraryModel> appLibraryModelProvider;

  private final Provider<AppProfilesModel> appProfilesModelProvider;

  private final Provider<UiAuthTools> authToolsProvider;

  private final Provider<SecondaryNavAnalytics> secondaryNavAnalyticsProvider;

  /**
   * Only stores its arguments, so no dependency is resolved until get() runs; a null argument is
   * not noticed here.
   */
  public DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory(
      DashboardRedesignModule module, Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SecondaryNavAnalytics> secondaryNavAnalyticsProvider) {
    this.module = module;
    this.appLibraryModelProvider = appLibraryModelProvider;
    this.appProfilesModelProvider = appProfilesModelProvider;
    this.authToolsProvider = authToolsProvider;
    this.secondaryNavAnalyticsProvider = secondaryNavAnalyticsProvider;
  }

  @Override
  public SecondaryNavUpliftContainer get() {
    // Providers are read left to right in the module method's parameter order, so the app library
    // model is resolved first and the analytics last.
    return Preconditions.checkNotNullFromProvides(module
        .providesSecondaryNavUpliftContainer(
            appLibraryModelProvider.get(),
            appProfilesModelProvider.get(),
            authToolsProvider.get(),
            secondaryNavAnalyticsProvider.get()));
  }

  /**
   * Static equivalent of the constructor that adds no checks of its own.
   */
  public static DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory create(
      DashboardRedesignModule module, Provider<AppLibraryModel> appLibraryModelProvider,
      Provider<AppProfilesModel> appProfilesModelProvider,
      Provider<UiAuthTools> authToolsProvider,
      Provider<SecondaryNavAnalytics> secondaryNavAnalyticsProvider) {
    return new DashboardRedesignModule_ProvidesSecondaryNavUpliftContainerFactory(module, appLibraryModelProvider, appProfilesModelProvider, authToolsProvider, secondaryNavAnalyticsProvider);
  }

  /**
   * For a caller that already holds all four dependencies: it bypasses the providers but keeps the
   * same non-null check on the module's result.
   */
  public static SecondaryNavUpliftContainer providesSecondaryNavUpliftContainer(
      DashboardRedesignModule instance, AppLibraryModel appLibraryModel,
      AppProfilesModel appProfilesModel, UiAuthTools authTools,
      SecondaryNavAnalytics secondaryNavAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecondaryNavUpliftContainer(appLibraryModel, appProfilesModel, authTools, secondaryNavAnalytics));
  }
}
