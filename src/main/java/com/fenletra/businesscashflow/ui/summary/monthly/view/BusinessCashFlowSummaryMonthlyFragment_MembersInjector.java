/*
 * Fills the four navigation fields of BusinessCashFlowSummaryMonthlyFragment. The injector stores
 * four providers, and on each injectMembers call it asks every provider for a value and writes
 * that value through the matching static inject method. The static methods can also be called
 * alone to set a single field. Fields are assigned directly, so the fragment's target fields must
 * stay visible to this package, and renaming one means updating the matching
 * InjectedFieldSignature string.
 */
package com.fenletra.businesscashflow.ui.summary.monthly.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInternalNavigation;
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowOutbound;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;
import com.fenletra.netbank.navigation.BusinessProfileNav;

@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class BusinessCashFlowSummaryMonthlyFragment_MembersInjector implements MembersInjector<BusinessCashFlowSummaryMonthlyFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  private final Provider<BusinessProfileNav> businessProfileNavProvider;

  private final Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider;

  private final Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider;

  // Only keeps the providers, so no dependency is resolved until injectMembers runs.
  public BusinessCashFlowSummaryMonthlyFragment_MembersInjector(
      Provider<BusinessCashFlowNav> navigationProvider,
      Provider<BusinessProfileNav> businessProfileNavProvider,
      Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider,
      Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider) {
    this.navigationProvider = navigationProvider;
    this.businessProfileNavProvider = businessProfileNavProvider;
    this.businessCashFlowInternalNavigationProvider = businessCashFlowInternalNavigationProvider;
    this.businessCashFlowOutboundProvider = businessCashFlowOutboundProvider;
  }

  // Returns a new injector on each call, typed as MembersInjector so callers depend only on
  // injectMembers.
  public static MembersInjector<BusinessCashFlowSummaryMonthlyFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider,
      Provider<BusinessProfileNav> businessProfileNavProvider,
      Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider,
      Provider<BusinessCashFlowOutbound> businessCashFlowOutboundProvider) {
    return new BusinessCashFlowSummaryMonthlyFragment_MembersInjector(navigationProvider, businessProfileNavProvider, businessCashFlowInternalNavigationProvider, businessCashFlowOutboundProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowSummaryMonthlyFragment instance) {
    // Fields are set in a fixed order, navigation first and businessCashFlowOutbound last. If a
    // provider throws, the earlier fields are already written and the later ones stay unset.
    // Calling injectMembers again replaces all four fields with fresh provider results.
    injectNavigation(instance, navigationProvider.get());
    injectBusinessProfileNav(instance, businessProfileNavProvider.get());
    injectBusinessCashFlowInternalNavigation(instance, businessCashFlowInternalNavigationProvider.get());
    injectBusinessCashFlowOutbound(instance, businessCashFlowOutboundProvider.get());
  }

  // The annotation string names the exact field this method writes and must match the fragment's
  // field name.
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment.businessCashFlowInternalNavigation")
  public static void injectBusinessCashFlowInternalNavigation(
      BusinessCashFlowSummaryMonthlyFragment instance,
      BusinessCashFlowInternalNavigation businessCashFlowInternalNavigation) {
    // Writes the field directly with no null check, so a null from the provider is stored as it
    // is.
    instance.businessCashFlowInternalNavigation = businessCashFlowInternalNavigation;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment.businessCashFlowOutbound")
  public static void injectBusinessCashFlowOutbound(
      BusinessCashFlowSummaryMonthlyFragment instance,
      BusinessCashFlowOutbound businessCashFlowOutbound) {
    instance.businessCashFlowOutbound = businessCashFlowOutbound;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment.businessProfileNav")
  public static void injectBusinessProfileNav(BusinessCashFlowSummaryMonthlyFragment instance,
      BusinessProfileNav businessProfileNav) {
    instance.businessProfileNav = businessProfileNav;
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.monthly.view.BusinessCashFlowSummaryMonthlyFragment.navigation")
  public static void injectNavigation(BusinessCashFlowSummaryMonthlyFragment instance,
      BusinessCashFlowNav navigation) {
    instance.navigation = navigation;
  }
}
