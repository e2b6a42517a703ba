/*
 * Fills the monthly fragment's two navigation fields. The providers are stored at construction,
 * and injectMembers asks each one for a value and writes it through the static inject methods.
 * Those methods assign the fragment's fields directly, so the fields must be visible from this
 * package.
 */
package com.fenletra.businesscashflow.ui.period.monthly.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInternalNavigation;
import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class BusinessCashFlowPeriodDetailMonthlyFragment_MembersInjector implements MembersInjector<BusinessCashFlowPeriodDetailMonthlyFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  private final Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider;

  public BusinessCashFlowPeriodDetailMonthlyFragment_MembersInjector(
      Provider<BusinessCashFlowNav> navigationProvider,
      Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider) {
    this.navigationProvider = navigationProvider;
    this.businessCashFlowInternalNavigationProvider = businessCashFlowInternalNavigationProvider;
  }

  /**
   * Returns a new injector on every call; the providers are not read until injectMembers runs.
   */
  public static MembersInjector<BusinessCashFlowPeriodDetailMonthlyFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider,
      Provider<BusinessCashFlowInternalNavigation> businessCashFlowInternalNavigationProvider) {
    return new BusinessCashFlowPeriodDetailMonthlyFragment_MembersInjector(navigationProvider, businessCashFlowInternalNavigationProvider);
  }

  /**
   * Assigns navigation first and the internal navigation second; each call queries the providers
   * again and overwrites both fields.
   */
  @Override
  public void injectMembers(BusinessCashFlowPeriodDetailMonthlyFragment instance) {
    injectNavigation(instance, navigationProvider.get());
    injectBusinessCashFlowInternalNavigation(instance, businessCashFlowInternalNavigationProvider.get());
  }

  /**
   * The annotation records the exact field being written; renaming or moving that field means
   * updating this string.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.monthly.view.BusinessCashFlowPeriodDetailMonthlyFragment.businessCashFlowInternalNavigation")
  public static void injectBusinessCashFlowInternalNavigation(
      BusinessCashFlowPeriodDetailMonthlyFragment instance,
      BusinessCashFlowInternalNavigation businessCashFlowInternalNavigation) {
    instance.businessCashFlowInternalNavigation = businessCashFlowInternalNavigation;
  }

  /**
   * Sets only this one field from a value the caller already has, with no provider involved.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.period.monthly.view.BusinessCashFlowPeriodDetailMonthlyFragment.navigation")
  public static void injectNavigation(BusinessCashFlowPeriodDetailMonthlyFragment instance,
      BusinessCashFlowNav navigation) {
    instance.navigation = navigation;
  }
}
