/*
 * Supplies a HomeBuyingContainerPresenterUplift, the presenter type that the
 * HomeBuyingCompanionContainerUplift factory takes as input. It is built from the home buying tile
 * model, the home buying analytics and a ContentPlaceholdersManager. get() resolves the three
 * providers in that order and passes them through the static helper to the module's
 * providesHomeBuyingContainerPresenterUplift, which must not return null. No instance is kept, so
 * each get() builds through the module again.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingTileModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.presenter.HomeBuyingContainerPresenterUplift;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;

public final class DashboardRedesignModule_ProvidesHomeBuyingContainerPresenterUpliftFactory implements Factory<HomeBuyingContainerPresenterUplift> {
  private final DashboardRedesignModule module;

  private final Provider<HomeBuyingTileModel> homeBuyingTileModelProvider;

  private final Provider<HomeBuyingAnalytics> homeBuyingTileAnalyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  /**
   * The constructor stores the providers without resolving or checking them; the first resolution
   * happens in get().
   */
  public DashboardRedesignModule_ProvidesHomeBuyingContainerPresenterUpliftFactory(
      DashboardRedesignModule module,
      Provider<HomeBuyingTileModel> homeBuyingTileModelProvider,
      Provider<HomeBuyingAnalytics> homeBuyingTileAnalyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    this.module = module;
    this.homeBuyingTileModelProvider = homeBuyingTileModelProvider;
    this.homeBuyingTileAnalyticsProvider = homeBuyingTileAnalyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
  }

  @Override
  public HomeBuyingContainerPresenterUplift get() {
    // Tile model, analytics and placeholders manager are resolved left to right on every call,
    // then handed to the module in that same order.
    return providesHomeBuyingContainerPresenterUplift(module, homeBuyingTileModelProvider.get(), homeBuyingTileAnalyticsProvider.get(), contentPlaceholdersManagerProvider.get());
  }

  public static DashboardRedesignModule_ProvidesHomeBuyingContainerPresenterUpliftFactory create(
      DashboardRedesignModule module,
      Provider<HomeBuyingTileModel> homeBuyingTileModelProvider,
      Provider<HomeBuyingAnalytics> homeBuyingTileAnalyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider) {
    return new DashboardRedesignModule_ProvidesHomeBuyingContainerPresenterUpliftFactory(module, homeBuyingTileModelProvider, homeBuyingTileAnalyticsProvider, contentPlaceholdersManagerProvider);
  }

  public static HomeBuyingContainerPresenterUplift providesHomeBuyingContainerPresenterUplift(
      DashboardRedesignModule instance, HomeBuyingTileModel homeBuyingTileModel,
      HomeBuyingAnalytics homeBuyingTileAnalytics,
      ContentPlaceholdersManager contentPlaceholdersManager) {
    // checkNotNull turns a null presenter from the module into a NullPointerException at this
    // point, so whatever receives the presenter never sees null.
    return Preconditions.checkNotNull(instance.providesHomeBuyingContainerPresenterUplift(homeBuyingTileModel, homeBuyingTileAnalytics, contentPlaceholdersManager));
  }
}
