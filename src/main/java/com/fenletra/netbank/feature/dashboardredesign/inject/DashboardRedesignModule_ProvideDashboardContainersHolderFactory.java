/*
 * Builds a DashboardContainersHolder by resolving sixteen dashboard container dependencies and
 * handing them to DashboardRedesignModule.provideDashboardContainersHolder. The constructor, or
 * the static create method that wraps it, stores the module and one Provider per container. Each
 * later call to get asks every provider for its value, in the declared order, and forwards the
 * values to the static provideDashboardContainersHolder method. That method calls the module and
 * passes the result through Preconditions.checkNotNullFromProvides, so a module that returns null
 * fails here with a NullPointerException instead of letting null reach the dashboard.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.tile.BusinessCashFlowContainer;
import com.fenletra.categorybudget.ui.screens.dashboard.CategorySpendLimitContainer;
import com.fenletra.dashboard.ui.feature.dashboard.container.CustomisationContainer;
import com.fenletra.dashboard.ui.feature.dashboard.container.HeaderContainer;
import com.fenletra.moneymanagement.cashflow.ui.dashboard.view.CashFlowContainer;
import com.fenletra.moneymanagement.cashflow.ui.spendcategories.SpendCategoriesContainer;
import com.fenletra.netbank.feature.dashboard.FindUsV2Container;
import com.fenletra.netbank.feature.dashboardredesign.containers.NotificationsContainer;
import com.fenletra.netbank.ui.accounts.simplebalance.SimpleBalanceContainer;
import com.fenletra.netbank.ui.applibrary.secondarynav.SecondaryNavUpliftContainer;
import com.fenletra.netbank.ui.cardlesscash.dashboard.CardlessCashContainer;
import com.fenletra.netbank.ui.engagementtile.container.EngagementTilesContainer;
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container.HomeBuyingCompanionContainerUplift;
import com.fenletra.netbank.ui.loyaltycards.container.LoyaltyCardsContainer;
import com.fenletra.netbank.widget.DashboardContainersHolder;
import com.fenletra.offershub.shoppinghub.ui.dashboardtile.view.ShoppingDealsContainer;
import com.fenletra.shortcuts.ui.dashboard.ShortcutsContainer;

/**
 * Implements dagger's Factory so a component can hold this object as the source of
 * DashboardContainersHolder. The only state is the final references set in the constructor, and
 * get builds through the module on every call, so no holder is cached here.
 */
public final class DashboardRedesignModule_ProvideDashboardContainersHolderFactory implements Factory<DashboardContainersHolder> {
  /**
   * Kept as an instance because provideDashboardContainersHolder is called on the module object,
   * not statically.
   */
  private final DashboardRedesignModule module;

  /**
   * No Provider field is resolved in the constructor, only inside get, so creating this factory
   * creates no container. The field order mirrors the parameter order of the module method.
   */
  private final Provider<CardlessCashContainer> cardlessCashContainerProvider;

  private final Provider<NotificationsContainer> notificationsContainerProvider;

  private final Provider<HeaderContainer> headerContainerProvider;

  private final Provider<SecondaryNavUpliftContainer> secondaryNavUpliftContainerProvider;

  private final Provider<SimpleBalanceContainer> simpleBalanceContainerProvider;

  private final Provider<CustomisationContainer> customisationContainerProvider;

  private final Provider<CashFlowContainer> cashFlowContainerProvider;

  private final Provider<SpendCategoriesContainer> spendCategoriesContainerProvider;

  private final Provider<ShoppingDealsContainer> shoppingDealsContainerProvider;

  private final Provider<CategorySpendLimitContainer> categorySpendLimitContainerProvider;

  private final Provider<LoyaltyCardsContainer> loyaltyCardsContainerProvider;

  private final Provider<FindUsV2Container> findUsV2ContainerProvider;

  private final Provider<HomeBuyingCompanionContainerUplift> homeBuyingCompanionContainerUpliftProvider;

  private final Provider<BusinessCashFlowContainer> businessCashFlowContainerProvider;

  private final Provider<ShortcutsContainer> shortcutsContainerProvider;

  private final Provider<EngagementTilesContainer> engagementTilesContainerProvider;

  /**
   * Stores references without checking them for null. A null provider therefore surfaces as a
   * NullPointerException on the first get call, and a null module surfaces when the static method
   * calls it.
   */
  public DashboardRedesignModule_ProvideDashboardContainersHolderFactory(
      DashboardRedesignModule module,
      Provider<CardlessCashContainer> cardlessCashContainerProvider,
      Provider<NotificationsContainer> notificationsContainerProvider,
      Provider<HeaderContainer> headerContainerProvider,
      Provider<SecondaryNavUpliftContainer> secondaryNavUpliftContainerProvider,
      Provider<SimpleBalanceContainer> simpleBalanceContainerProvider,
      Provider<CustomisationContainer> customisationContainerProvider,
      Provider<CashFlowContainer> cashFlowContainerProvider,
      Provider<SpendCategoriesContainer> spendCategoriesContainerProvider,
      Provider<ShoppingDealsContainer> shoppingDealsContainerProvider,
      Provider<CategorySpendLimitContainer> categorySpendLimitContainerProvider,
      Provider<LoyaltyCardsContainer> loyaltyCardsContainerProvider,
      Provider<FindUsV2Container> findUsV2ContainerProvider,
      Provider<HomeBuyingCompanionContainerUplift> homeBuyingCompanionContainerUpliftProvider,
      Provider<BusinessCashFlowContainer> businessCashFlowContainerProvider,
      Provider<ShortcutsContainer> shortcutsContainerProvider,
      Provider<EngagementTilesContainer> engagementTilesContainerProvider) {
    this.module = module;
    this.cardlessCashContainerProvider = cardlessCashContainerProvider;
    this.notificationsContainerProvider = notificationsContainerProvider;
    this.headerContainerProvider = headerContainerProvider;
    this.secondaryNavUpliftContainerProvider = secondaryNavUpliftContainerProvider;
    this.simpleBalanceContainerProvider = simpleBalanceContainerProvider;
    this.customisationContainerProvider = customisationContainerProvider;
    this.cashFlowContainerProvider = cashFlowContainerProvider;
    this.spendCategoriesContainerProvider = spendCategoriesContainerProvider;
    this.shoppingDealsContainerProvider = shoppingDealsContainerProvider;
    this.categorySpendLimitContainerProvider = categorySpendLimitContainerProvider;
    this.loyaltyCardsContainerProvider = loyaltyCardsContainerProvider;
    this.findUsV2ContainerProvider = findUsV2ContainerProvider;
    this.homeBuyingCompanionContainerUpliftProvider = homeBuyingCompanionContainerUpliftProvider;
    this.businessCashFlowContainerProvider = businessCashFlowContainerProvider;
    this.shortcutsContainerProvider = shortcutsContainerProvider;
    this.engagementTilesContainerProvider = engagementTilesContainerProvider;
  }

  /**
   * Java evaluates the sixteen provider get calls left to right, so the cardless cash container is
   * obtained first and the engagement tiles container last. If any provider throws, the providers
   * after it are not asked and no holder is built.
   */
  @Override
  public DashboardContainersHolder get() {
    return provideDashboardContainersHolder(module, cardlessCashContainerProvider.get(), notificationsContainerProvider.get(), headerContainerProvider.get(), secondaryNavUpliftContainerProvider.get(), simpleBalanceContainerProvider.get(), customisationContainerProvider.get(), cashFlowContainerProvider.get(), spendCategoriesContainerProvider.get(), shoppingDealsContainerProvider.get(), categorySpendLimitContainerProvider.get(), loyaltyCardsContainerProvider.get(), findUsV2ContainerProvider.get(), homeBuyingCompanionContainerUpliftProvider.get(), businessCashFlowContainerProvider.get(), shortcutsContainerProvider.get(), engagementTilesContainerProvider.get());
  }

  /**
   * Static entry point for wiring this factory, and it adds nothing beyond the constructor. Every
   * parameter has a distinct Provider type, so passing them out of order fails to compile rather
   * than silently mixing containers.
   */
  public static DashboardRedesignModule_ProvideDashboardContainersHolderFactory create(
      DashboardRedesignModule module,
      Provider<CardlessCashContainer> cardlessCashContainerProvider,
      Provider<NotificationsContainer> notificationsContainerProvider,
      Provider<HeaderContainer> headerContainerProvider,
      Provider<SecondaryNavUpliftContainer> secondaryNavUpliftContainerProvider,
      Provider<SimpleBalanceContainer> simpleBalanceContainerProvider,
      Provider<CustomisationContainer> customisationContainerProvider,
      Provider<CashFlowContainer> cashFlowContainerProvider,
      Provider<SpendCategoriesContainer> spendCategoriesContainerProvider,
      Provider<ShoppingDealsContainer> shoppingDealsContainerProvider,
      Provider<CategorySpendLimitContainer> categorySpendLimitContainerProvider,
      Provider<LoyaltyCardsContainer> loyaltyCardsContainerProvider,
      Provider<FindUsV2Container> findUsV2ContainerProvider,
      Provider<HomeBuyingCompanionContainerUplift> homeBuyingCompanionContainerUpliftProvider,
      Provider<BusinessCashFlowContainer> businessCashFlowContainerProvider,
      Provider<ShortcutsContainer> shortcutsContainerProvider,
      Provider<EngagementTilesContainer> engagementTilesContainerProvider) {
    return new DashboardRedesignModule_ProvideDashboardContainersHolderFactory(module, cardlessCashContainerProvider, notificationsContainerProvider, headerContainerProvider, secondaryNavUpliftContainerProvider, simpleBalanceContainerProvider, customisationContainerProvider, cashFlowContainerProvider, spendCategoriesContainerProvider, shoppingDealsContainerProvider, categorySpendLimitContainerProvider, loyaltyCardsContainerProvider, findUsV2ContainerProvider, homeBuyingCompanionContainerUpliftProvider, businessCashFlowContainerProvider, shortcutsContainerProvider, engagementTilesContainerProvider);
  }

  /**
   * Takes containers that are already resolved rather than providers, so code holding instances
   * can build a holder without this factory. get funnels through here as well, so both routes
   * share the same null check.
   */
  public static DashboardContainersHolder provideDashboardContainersHolder(
      DashboardRedesignModule module, CardlessCashContainer cardlessCashContainer,
      NotificationsContainer notificationsContainer, HeaderContainer headerContainer,
      SecondaryNavUpliftContainer secondaryNavUpliftContainer,
      SimpleBalanceContainer simpleBalanceContainer,
      CustomisationContainer customisationContainer, CashFlowContainer cashFlowContainer,
      SpendCategoriesContainer spendCategoriesContainer,
      ShoppingDealsContainer shoppingDealsContainer,
      CategorySpendLimitContainer categorySpendLimitContainer,
      LoyaltyCardsContainer loyaltyCardsContainer, FindUsV2Container findUsV2Container,
      HomeBuyingCompanionContainerUplift homeBuyingCompanionContainerUplift,
      BusinessCashFlowContainer businessCashFlowContainer, ShortcutsContainer shortcutsContainer,
      EngagementTilesContainer engagementTilesContainer) {
    // When the module returns a non-null holder, checkNotNullFromProvides returns it unchanged;
    // when it returns null, the call throws a NullPointerException. Callers of get therefore
    // receive either a holder or an exception, never null.
    return Preconditions.checkNotNullFromProvides(module.provideDashboardContainersHolder(cardlessCashContainer, notificationsContainer, headerContainer, secondaryNavUpliftContainer, simpleBalanceContainer, customisationContainer, cashFlowContainer, spendCategoriesContainer, shoppingDealsContainer, categorySpendLimitContainer, loyaltyCardsContainer, findUsV2Container, homeBuyingCompanionContainerUplift, businessCashFlowContainer, shortcutsContainer, engagementTilesContainer));
  }
}
