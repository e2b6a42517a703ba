package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.MonthlySummaryNav;

/**
 * Fills the six navigation and authentication fields of MonthlySummaryFragment; these must stay
 * non-private because they are assigned directly.
 */
public final class MonthlySummaryFragment_MembersInjector implements MembersInjector<MonthlySummaryFragment> {
  private final Provider2<MonthlySummaryNav> navigationProvider;

  private final Provider2<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider2<CategorySummaryNav> categorySummaryNavProvider;

  private final Provider2<CashFlowLocalNav> localNavProvider;

  private final Provider2<CashFlowOutbound> cashFlowOutboundProvider;

  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  /**
   * Parameter order must match create() and the field list; two providers of the same type in
   * swapped order would still compile but wire the wrong object.
   */
  public MonthlySummaryFragment_MembersInjector(Provider2<MonthlySummaryNav> navigationProvider,
      Provider2<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider2<CategorySummaryNav> categorySummaryNavProvider,
      Provider2<CashFlowLocalNav> localNavProvider, Provider2<CashFlowOutbound> cashFlowOutboundProvider,
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.navigationProvider = navigationProvider;
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.categorySummaryNavProvider = categorySummaryNavProvider;
    this.localNavProvider = localNavProvider;
    this.cashFlowOutboundProvider = cashFlowOutboundProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<MonthlySummaryFragment> create(
      Provider2<MonthlySummaryNav> navigationProvider,
      Provider2<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider2<CategorySummaryNav> categorySummaryNavProvider,
      Provider2<CashFlowLocalNav> localNavProvider, Provider2<CashFlowOutbound> cashFlowOutboundProvider,
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new MonthlySummaryFragment_MembersInjector(navigationProvider, categoryDrillDownNavProvider, categorySummaryNavProvider, localNavProvider, cashFlowOutboundProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(MonthlySummaryFragment instance) {
    // Fields are set one after another; if a provider throws, the fields before it stay set and
    // the ones after stay unset.
    injectNavigation(instance, navigationProvider.get());
    injectCategoryDrillDownNav(instance, categoryDrillDownNavProvider.get());
    injectCategorySummaryNav(instance, categorySummaryNavProvider.get());
    injectLocalNav(instance, localNavProvider.get());
    injectCashFlowOutbound(instance, cashFlowOutboundProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static setters let a caller assign one field without building the whole injector.
   */
  public static void injectNavigation(MonthlySummaryFragment instance,
      MonthlySummaryNav navigation) {
    instance.navigation = navigation;
  }

  public static void injectCategoryDrillDownNav(MonthlySummaryFragment instance,
      CategoryDrillDownNav categoryDrillDownNav) {
    instance.categoryDrillDownNav = categoryDrillDownNav;
  }

  public static void injectCategorySummaryNav(MonthlySummaryFragment instance,
      CategorySummaryNav categorySummaryNav) {
    instance.categorySummaryNav = categorySummaryNav;
  }

  public static void injectLocalNav(MonthlySummaryFragment instance, CashFlowLocalNav localNav) {
    instance.localNav = localNav;
  }

  public static void injectCashFlowOutbound(MonthlySummaryFragment instance,
      CashFlowOutbound cashFlowOutbound) {
    instance.cashFlowOutbound = cashFlowOutbound;
  }

  public static void injectAuthenticationEnforcer(MonthlySummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
