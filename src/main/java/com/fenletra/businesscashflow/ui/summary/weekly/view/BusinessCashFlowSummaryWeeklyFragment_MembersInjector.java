/*
 * Fills the navigation field of BusinessCashFlowSummaryWeeklyFragment from a provider of
 * BusinessCashFlowNav.
 */
package com.fenletra.businesscashflow.ui.summary.weekly.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BusinessCashFlowSummaryWeeklyFragment_MembersInjector implements MembersInjector<BusinessCashFlowSummaryWeeklyFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  public BusinessCashFlowSummaryWeeklyFragment_MembersInjector(
      Provider<BusinessCashFlowNav> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<BusinessCashFlowSummaryWeeklyFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider) {
    return new BusinessCashFlowSummaryWeeklyFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(BusinessCashFlowSummaryWeeklyFragment instance) {
    // The provider is asked on each injection, so every fragment instance gets whatever value the
    // provider returns at that moment.
    injectNavigation(instance, navigationProvider.get());
  }

  // Writes the field directly, so the field must not be private in the fragment, and the
  // annotation records which field is set. Because the method is static, it can also be called
  // with a ready value, without going through the provider.
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.summary.weekly.view.BusinessCashFlowSummaryWeeklyFragment.navigation")
  public static void injectNavigation(BusinessCashFlowSummaryWeeklyFragment instance,
      BusinessCashFlowNav navigation) {
    instance.navigation = navigation;
  }
}
