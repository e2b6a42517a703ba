/*
 * Fills six navigation and authentication fields on MonthlySummaryFragment. The constructor or
 * create stores one provider per field; each injectMembers call then pulls a value from every
 * provider in declaration order and passes it to a matching static setter that assigns the
 * fragment's field directly. The static setters can also be called on their own to set a single
 * field without touching the other five.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.categorysummary.nav.CategorySummaryNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowOutbound;
import com.fenletra.moneymanagement.categorydrilldown.nav.CategoryDrillDownNav;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.MonthlySummaryNav;

public final class MonthlySummaryFragment_MembersInjector implements MembersInjector<MonthlySummaryFragment> {
  /**
   * Supplies the field named navigation, typed MonthlySummaryNav, unlike the other providers whose
   * names match their fields.
   */
  private final Provider<MonthlySummaryNav> navigationProvider;

  private final Provider<CategoryDrillDownNav> categoryDrillDownNavProvider;

  private final Provider<CategorySummaryNav> categorySummaryNavProvider;

  private final Provider<CashFlowLocalNav> localNavProvider;

  private final Provider<CashFlowOutbound> cashFlowOutboundProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public MonthlySummaryFragment_MembersInjector(Provider<MonthlySummaryNav> navigationProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider,
      Provider<CashFlowLocalNav> localNavProvider, Provider<CashFlowOutbound> cashFlowOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.navigationProvider = navigationProvider;
    this.categoryDrillDownNavProvider = categoryDrillDownNavProvider;
    this.categorySummaryNavProvider = categorySummaryNavProvider;
    this.localNavProvider = localNavProvider;
    this.cashFlowOutboundProvider = cashFlowOutboundProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Equivalent to calling the constructor; the six providers are positional, but each has a
   * distinct element type, so a swapped argument fails to compile.
   */
  public static MembersInjector<MonthlySummaryFragment> create(
      Provider<MonthlySummaryNav> navigationProvider,
      Provider<CategoryDrillDownNav> categoryDrillDownNavProvider,
      Provider<CategorySummaryNav> categorySummaryNavProvider,
      Provider<CashFlowLocalNav> localNavProvider, Provider<CashFlowOutbound> cashFlowOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new MonthlySummaryFragment_MembersInjector(navigationProvider, categoryDrillDownNavProvider, categorySummaryNavProvider, localNavProvider, cashFlowOutboundProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(MonthlySummaryFragment instance) {
    // A provider that throws stops the setters after it, leaving the fields already assigned in
    // place.
    injectNavigation(instance, navigationProvider.get());
    injectCategoryDrillDownNav(instance, categoryDrillDownNavProvider.get());
    injectCategorySummaryNav(instance, categorySummaryNavProvider.get());
    injectLocalNav(instance, localNavProvider.get());
    injectCashFlowOutbound(instance, cashFlowOutboundProvider.get());
    // The authentication enforcer is assigned last; nothing here reads it before the other five
    // are set.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectNavigation(MonthlySummaryFragment instance,
      MonthlySummaryNav navigation) {
    // Writes the field with no null check, so a null provided value is stored as is.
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

  /**
   * Local cash-flow navigation goes into localNav; the setter name drops the CashFlow prefix.
   */
  public static void injectLocalNav(MonthlySummaryFragment instance, CashFlowLocalNav localNav) {
    instance.localNav = localNav;
  }

  public static void injectCashFlowOutbound(MonthlySummaryFragment instance,
      CashFlowOutbound cashFlowOutbound) {
    instance.cashFlowOutbound = cashFlowOutbound;
  }

  public static void injectAuthenticationEnforcer(MonthlySummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Like the other setters, this needs a non-private field on the fragment, since it assigns
    // from outside the class.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
