/*
 * Builds TransactionReceiptOutboundNavigationImpl objects for Dagger. The constructor stores five
 * providers. Each get() call asks every provider for its current value and passes the results, in
 * a fixed order, to newInstance, which calls the implementation's constructor. The static create
 * method is the entry point for wiring the factory. newInstance lets callers supply ready-made
 * dependencies without any providers.
 */
package com.fenletra.netbank.navigation.outboundimpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.netbank.utils.deeplink.UiDeepLink;
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav;

public final class TransactionReceiptOutboundNavigationImpl_Factory implements Factory<TransactionReceiptOutboundNavigationImpl> {
  /**
   * The provider fields are final and are read only in get(). Whether repeated get() calls share
   * dependency objects depends on what each provider returns, not on this class.
   */
  private final Provider<ChangeCategoryNav> changeCategoryNavProvider;

  private final Provider<BusinessCashFlowInboundNavigation> businessCashFlowInboundNavigationProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider<UiDeepLink> deepLinkProvider;

  public TransactionReceiptOutboundNavigationImpl_Factory(
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<BusinessCashFlowInboundNavigation> businessCashFlowInboundNavigationProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<UiDeepLink> deepLinkProvider) {
    this.changeCategoryNavProvider = changeCategoryNavProvider;
    this.businessCashFlowInboundNavigationProvider = businessCashFlowInboundNavigationProvider;
    this.dashboardNavProvider = dashboardNavProvider;
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.deepLinkProvider = deepLinkProvider;
  }

  @Override
  public TransactionReceiptOutboundNavigationImpl get() {
    // Providers are queried once per call, in constructor-parameter order, so two get() calls
    // produce two distinct implementation objects.
    return newInstance(changeCategoryNavProvider.get(), businessCashFlowInboundNavigationProvider.get(), dashboardNavProvider.get(), categoryDrillDownNavProvider.get(), deepLinkProvider.get());
  }

  public static TransactionReceiptOutboundNavigationImpl_Factory create(
      Provider<ChangeCategoryNav> changeCategoryNavProvider,
      Provider<BusinessCashFlowInboundNavigation> businessCashFlowInboundNavigationProvider,
      Provider<DashboardNav> dashboardNavProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<UiDeepLink> deepLinkProvider) {
    return new TransactionReceiptOutboundNavigationImpl_Factory(changeCategoryNavProvider, businessCashFlowInboundNavigationProvider, dashboardNavProvider, categoryDrillDownNavProvider, deepLinkProvider);
  }

  /**
   * Argument order must match the implementation's constructor, so a change to that constructor
   * needs the same change here, in create and in get().
   */
  public static TransactionReceiptOutboundNavigationImpl newInstance(ChangeCategoryNav changeCategoryNav,
      BusinessCashFlowInboundNavigation businessCashFlowInboundNavigation,
      DashboardNav dashboardNav, CategoryDrillDownNav categoryDrillDownNav, UiDeepLink deepLink) {
    return new TransactionReceiptOutboundNavigationImpl(changeCategoryNav, businessCashFlowInboundNavigation, dashboardNav, categoryDrillDownNav, deepLink);
  }
}
