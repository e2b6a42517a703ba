/*
 * Supplies a ShoppingDealsContainer by passing a shopping hub model, tile analytics and two
 * navigation objects to DashboardRedesignModule.providesShoppingDealsContainer. The four providers
 * stay untouched until get(). Each get() then pulls one value from every provider and calls the
 * module once, so repeated calls build repeated containers unless the module returns a shared one.
 * The result always goes through Preconditions.checkNotNullFromProvides, which turns a null from
 * the module into a NullPointerException.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.navigation.RewardsAndOffersNav;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav;
import com.fenletra.offershub.shoppinghub.ui.dashboardtile.view.ShoppingDealsContainer;

@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesShoppingDealsContainerFactory implements Factory<ShoppingDealsContainer> {
  /**
   * Module instance that holds the provides method; it is shared by all get() calls on this
   * factory.
   */
  private final DashboardRedesignModule module;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

  private final Provider<ShoppingHubNav> shoppingHubNavProvider;

  private final Provider<RewardsAndOffersNav> rewardsAndOffersNavProvider;

  /**
   * Keeps references only, deferring every lookup to get(), so constructing the factory has no
   * side effects on the graph.
   */
  public DashboardRedesignModule_ProvidesShoppingDealsContainerFactory(
      DashboardRedesignModule module, Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider,
      Provider<RewardsAndOffersNav> rewardsAndOffersNavProvider) {
    this.module = module;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
    this.shoppingHubNavProvider = shoppingHubNavProvider;
    this.rewardsAndOffersNavProvider = rewardsAndOffersNavProvider;
  }

  @Override
  public ShoppingDealsContainer get() {
    // Dependencies are resolved in the module method's argument order: model, analytics, shopping
    // hub navigation, then rewards and offers navigation.
    return Preconditions.checkNotNullFromProvides(module
        .providesShoppingDealsContainer(
            shoppingHubModelProvider.get(),
            dashboardTileAnalyticsProvider.get(),
            shoppingHubNavProvider.get(),
            rewardsAndOffersNavProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor directly.
   */
  public static DashboardRedesignModule_ProvidesShoppingDealsContainerFactory create(DashboardRedesignModule module,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<ShoppingHubNav> shoppingHubNavProvider,
      Provider<RewardsAndOffersNav> rewardsAndOffersNavProvider) {
    return new DashboardRedesignModule_ProvidesShoppingDealsContainerFactory(module, shoppingHubModelProvider, dashboardTileAnalyticsProvider, shoppingHubNavProvider, rewardsAndOffersNavProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers and applies the same null check to whatever
   * the module returns.
   */
  public static ShoppingDealsContainer providesShoppingDealsContainer(
      DashboardRedesignModule instance, ShoppingHubModel shoppingHubModel,
      DashboardTilesAnalytics dashboardTileAnalytics, ShoppingHubNav shoppingHubNav,
      RewardsAndOffersNav rewardsAndOffersNav) {
    return Preconditions.checkNotNullFromProvides(instance.providesShoppingDealsContainer(shoppingHubModel, dashboardTileAnalytics, shoppingHubNav, rewardsAndOffersNav));
  }
}
