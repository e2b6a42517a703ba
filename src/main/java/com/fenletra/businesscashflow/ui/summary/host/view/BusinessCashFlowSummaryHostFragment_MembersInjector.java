/*
 * Fills the navigation field of BusinessCashFlowSummaryHostFragment. injectMembers takes a
 * BusinessCashFlowNav from the stored provider and passes it to the static injectNavigation, which
 * assigns the field directly, so the field must be visible from this package.
 */
package com.fenletra.businesscashflow.ui.summary.host.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

// Members injector for BusinessCashFlowSummaryHostFragment
public final class BusinessCashFlowSummaryHostFragment_MembersInjector implements
    MembersInjector<BusinessCashFlowSummaryHostFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  public BusinessCashFlowSummaryHostFragment_MembersInjector(
      Provider<BusinessCashFlowNav> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BusinessCashFlowSummaryHostFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider) {
    return new BusinessCashFlowSummaryHostFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowSummaryHostFragment instance) {
    // A value is fetched on every injectMembers call, so reuse across calls depends on the
    // binding's scope.
    injectNavigation(instance, navigationProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.host.view.BusinessCashFlowSummaryHostFragment.navigation")
  public static void injectNavigation(BusinessCashFlowSummaryHostFragment instance,
      BusinessCashFlowNav navigation) {
    // The value is assigned as is, with no check, and replaces any earlier one.
    instance.navigation = navigation;
  }
}
