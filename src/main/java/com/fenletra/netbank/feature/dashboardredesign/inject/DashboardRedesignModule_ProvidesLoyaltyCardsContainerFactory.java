/*
 * Supplies LoyaltyCardsContainer objects to Dagger by passing five resolved dependencies and the
 * DashboardRedesignModule instance to that module's providesLoyaltyCardsContainer method. The
 * constructor and create only store the providers, so no dependency is resolved until get runs.
 * Each get call fetches the presenter, auth tools, dashboard tile analytics, loyalty card
 * analytics and card navigation in that order, then delegates to the static
 * providesLoyaltyCardsContainer, which rejects a null result.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.analytics.LoyaltyCardsAnalytics;
import com.fenletra.netbank.navigation.cardsettings.CardsNav;
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainer;
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainerPresenter;
import com.fenletra.netbank.utils.AuthTools;

public final class DashboardRedesignModule_ProvidesLoyaltyCardsContainerFactory implements Factory<LoyaltyCardsContainer> {
  private final DashboardRedesignModule module;

  /**
   * The presenter's type matches the Factory built by
   * DashboardRedesignModule_ProvidesLoyaltyCardsContainerPresenterFactory, so that factory can be
   * wired in here as the provider.
   */
  private final Provider<LoyaltyCardsContainerPresenter> presenterProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

  private final Provider<LoyaltyCardsAnalytics> loyaltyCardsAnalyticsProvider;

  private final Provider<CardsNav> cardsNavProvider;

  public DashboardRedesignModule_ProvidesLoyaltyCardsContainerFactory(
      DashboardRedesignModule module, Provider<LoyaltyCardsContainerPresenter> presenterProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<LoyaltyCardsAnalytics> loyaltyCardsAnalyticsProvider,
      Provider<CardsNav> cardsNavProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
    this.authToolsProvider = authToolsProvider;
    this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
    this.loyaltyCardsAnalyticsProvider = loyaltyCardsAnalyticsProvider;
    this.cardsNavProvider = cardsNavProvider;
  }

  @Override
  public LoyaltyCardsContainer get() {
    // Nothing is cached in this class, so every call runs the module method again with values
    // requested anew; Java evaluates the arguments left to right, so the providers are queried in
    // parameter order.
    return providesLoyaltyCardsContainer(module, presenterProvider.get(), authToolsProvider.get(), dashboardTileAnalyticsProvider.get(), loyaltyCardsAnalyticsProvider.get(), cardsNavProvider.get());
  }

  public static DashboardRedesignModule_ProvidesLoyaltyCardsContainerFactory create(
      DashboardRedesignModule module, Provider<LoyaltyCardsContainerPresenter> presenterProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<LoyaltyCardsAnalytics> loyaltyCardsAnalyticsProvider,
      Provider<CardsNav> cardsNavProvider) {
    return new DashboardRedesignModule_ProvidesLoyaltyCardsContainerFactory(module, presenterProvider, authToolsProvider, dashboardTileAnalyticsProvider, loyaltyCardsAnalyticsProvider, cardsNavProvider);
  }

  /**
   * Lets a caller that already holds the dependencies bypass the providers; checkNotNull throws
   * NullPointerException if the module returns null, so a null container never enters the graph.
   */
  public static LoyaltyCardsContainer providesLoyaltyCardsContainer(
      DashboardRedesignModule instance, LoyaltyCardsContainerPresenter presenter,
      AuthTools authTools, DashboardTilesAnalytics dashboardTileAnalytics,
      LoyaltyCardsAnalytics loyaltyCardsAnalytics, CardsNav cardsNav) {
    return Preconditions.checkNotNull(instance.providesLoyaltyCardsContainer(presenter, authTools, dashboardTileAnalytics, loyaltyCardsAnalytics, cardsNav));
  }
}
