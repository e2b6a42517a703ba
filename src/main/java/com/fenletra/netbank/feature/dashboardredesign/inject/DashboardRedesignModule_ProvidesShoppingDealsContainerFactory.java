package com.fenletra.netbank.feature.dashboardredesign.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.navigation.RewardsAndOffersNav;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.navigation.ShoppingHubNav;
import com.fenletra.offershub.shoppinghub.ui.dashboardtile.view.ShoppingDealsContainer;

/**
 * Builds a ShoppingDealsContainer from the shopping hub model, tile analytics and two navigation
 * objects via DashboardRedesignModule.providesShoppingDealsContainer.
 */
@SuppressWarnings("NullAway") public final class DashboardRedesignModule_ProvidesShoppingDealsContainerFactory implements d_2<ShoppingDealsContainer> {
  private final DashboardRedesignModule module;

  private final h_2<ShoppingHubModel> shoppingHubModelProvider;

  private final h_2<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

  private final h_2<ShoppingHubNav> shoppingHubNavProvider;

  private final h_2<RewardsAndOffersNav> rewardsAndOffersNavProvider;

  /**
   * Only stores the providers. Resolution is deferred to each get() call.
   */
  public DashboardRedesignModule_ProvidesShoppingDealsContainerFactory(
      DashboardRedesignModule module, h_2<ShoppingHubModel> shoppingHubModelProvider,
      h_2<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      h_2<ShoppingHubNav> shoppingHubNavProvider,
      h_2<RewardsAndOffersNav> rewardsAndOffersNavProvider) {
    this.module = module;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
    this.shoppingHubNavProvider = shoppingHubNavProvider;
    this.rewardsAndOffersNavProvider = rewardsAndOffersNavProvider;
  }

  @Override
  public ShoppingDealsContainer get() {
    // Each call pulls fresh values from all four providers and invokes the module again, so
    // repeated calls may yield distinct containers. The argument order must follow the module
    // method's signature.
    return g_2.f(module
        .providesShoppingDealsContainer(
            shoppingHubModelProvider.get(),
            dashboardTileAnalyticsProvider.get(),
            shoppingHubNavProvider.get(),
            rewardsAndOffersNavProvider.get()));
  }

  /**
   * Static entry point mirroring the constructor's parameter order.
   */
  public static DashboardRedesignModule_ProvidesShoppingDealsContainerFactory create(DashboardRedesignModule module,
      h_2<ShoppingHubModel> shoppingHubModelProvider,
      h_2<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      h_2<ShoppingHubNav> shoppingHubNavProvider,
      h_2<RewardsAndOffersNav> rewardsAndOffersNavProvider) {
    return new DashboardRedesignModule_ProvidesShoppingDealsContainerFactory(module, shoppingHubModelProvider, dashboardTileAnalyticsProvider, shoppingHubNavProvider, rewardsAndOffersNavProvider);
  }

  /**
   * Same construction as get(), but with dependencies supplied directly instead of through
   * providers.
   */
  public static ShoppingDealsContainer providesShoppingDealsContainer(
      DashboardRedesignModule instance, ShoppingHubModel shoppingHubModel,
      DashboardTilesAnalytics dashboardTileAnalytics, ShoppingHubNav shoppingHubNav,
      RewardsAndOffersNav rewardsAndOffersNav) {
    return g_2.f(instance.providesShoppingDealsContainer(shoppingHubModel, dashboardTileAnalytics, shoppingHubNav, rewardsAndOffersNav));
  }
}
