/*
 * Fills the businessCashFlowNav field of a CashFlowHubDashboardFragment. injectMembers pulls a
 * value from the held provider on each call and passes it to the static injectBusinessCashFlowNav,
 * which assigns the field directly. create wraps a provider in a new injector, and the static
 * method can be used alone when a navigator is already at hand.
 */
package com.fenletra.businessinsights.ui.insights.cashflowhubdashboard.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class CashFlowHubDashboardFragment_MembersInjector implements MembersInjector<CashFlowHubDashboardFragment> {
  private final Provider<BusinessCashFlowNav> businessCashFlowNavProvider;

  public CashFlowHubDashboardFragment_MembersInjector(
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider) {
    this.businessCashFlowNavProvider = businessCashFlowNavProvider;
  }

  public static MembersInjector<CashFlowHubDashboardFragment> create(
      Provider<BusinessCashFlowNav> businessCashFlowNavProvider) {
    return new CashFlowHubDashboardFragment_MembersInjector(businessCashFlowNavProvider);
  }

  @Override
  public void injectMembers(CashFlowHubDashboardFragment instance) {
    injectBusinessCashFlowNav(instance, businessCashFlowNavProvider.get());
  }

  public static void injectBusinessCashFlowNav(CashFlowHubDashboardFragment instance,
      BusinessCashFlowNav businessCashFlowNav) {
    // Direct assignment from this class means the field cannot be private; it must stay visible
    // within the package.
    instance.businessCashFlowNav = businessCashFlowNav;
  }
}
