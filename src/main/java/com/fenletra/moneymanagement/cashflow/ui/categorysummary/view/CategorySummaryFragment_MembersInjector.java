/*
 * Fills a category summary fragment's three dependencies. injectMembers takes one value from each
 * Provider held since construction and hands it to a static setter that assigns the matching
 * field. The static setters also work on their own, setting a single field without touching the
 * others.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.moneymanagement.cashflow.ui.featureflagging.CashFlowViewSwitch;
import com.fenletra.moneymanagement.cashflow.ui.nav.CashFlowLocalNav;
import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the category summary fragment's injected fields; the fields must stay non-private because
 * they are written directly.
 */
public final class CategorySummaryFragment_MembersInjector implements MembersInjector<CategorySummaryFragment> {
  /**
   * get() runs on every injectMembers call, so whether fragments share one instance depends on how
   * the binding is scoped.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<CashFlowLocalNav> localNavProvider;

  private final Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider;

  public CategorySummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CashFlowLocalNav> localNavProvider,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.localNavProvider = localNavProvider;
    this.cashFlowViewSwitchProvider = cashFlowViewSwitchProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CategorySummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<CashFlowLocalNav> localNavProvider,
      Provider<CashFlowViewSwitch> cashFlowViewSwitchProvider) {
    return new CategorySummaryFragment_MembersInjector(authenticationEnforcerProvider, localNavProvider, cashFlowViewSwitchProvider);
  }

  @Override
  public void injectMembers(CategorySummaryFragment instance) {
    // Fields are set in a fixed order (enforcer, local nav, then view switch), each value fetched
    // just before its write.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectLocalNav(instance, localNavProvider.get());
    injectCashFlowViewSwitch(instance, cashFlowViewSwitchProvider.get());
  }

  public static void injectAuthenticationEnforcer(CategorySummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // No null check: whatever the provider returns is stored as is.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectLocalNav(CategorySummaryFragment instance, CashFlowLocalNav localNav) {
    instance.localNav = localNav;
  }

  public static void injectCashFlowViewSwitch(CategorySummaryFragment instance,
      CashFlowViewSwitch cashFlowViewSwitch) {
    instance.cashFlowViewSwitch = cashFlowViewSwitch;
  }
}
