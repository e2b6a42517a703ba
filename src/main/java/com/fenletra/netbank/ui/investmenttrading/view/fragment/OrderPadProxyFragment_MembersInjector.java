/*
 * Fills the navigationDelegate and deviceUtil fields of an OrderPadProxyFragment under Dagger's
 * MembersInjector contract. The constructor, or create, keeps two providers. Each injectMembers
 * call takes one value from each provider and passes it to the matching static setter, which
 * writes the fragment field directly. The setters can also be called on their own to set a single
 * field.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.ui.investments.util.InvestmentsDeviceUtil;
import com.fenletra.netbank.ui.investmenttrading.view.navutil.InvestmentTradingProxyNavigationDelegate;

public final class OrderPadProxyFragment_MembersInjector implements MembersInjector<OrderPadProxyFragment> {
  private final Provider<InvestmentTradingProxyNavigationDelegate> navigationDelegateProvider;

  private final Provider<InvestmentsDeviceUtil> deviceUtilProvider;

  public OrderPadProxyFragment_MembersInjector(
      Provider<InvestmentTradingProxyNavigationDelegate> navigationDelegateProvider,
      Provider<InvestmentsDeviceUtil> deviceUtilProvider) {
    this.navigationDelegateProvider = navigationDelegateProvider;
    this.deviceUtilProvider = deviceUtilProvider;
  }

  public static MembersInjector<OrderPadProxyFragment> create(
      Provider<InvestmentTradingProxyNavigationDelegate> navigationDelegateProvider,
      Provider<InvestmentsDeviceUtil> deviceUtilProvider) {
    return new OrderPadProxyFragment_MembersInjector(navigationDelegateProvider, deviceUtilProvider);
  }

  @Override
  public void injectMembers(OrderPadProxyFragment instance) {
    // The navigation delegate is set before the device util. Both providers are asked again on
    // every call, so whether a fragment gets a shared or a new object depends on how those
    // providers are bound.
    injectNavigationDelegate(instance, navigationDelegateProvider.get());
    injectDeviceUtil(instance, deviceUtilProvider.get());
  }

  public static void injectDeviceUtil(OrderPadProxyFragment instance,
      InvestmentsDeviceUtil deviceUtil) {
    // This is a direct field write with no null check, so a null deviceUtil is stored as given.
    // The fragment field must stay non-private for this assignment to compile.
    instance.deviceUtil = deviceUtil;
  }

  public static void injectNavigationDelegate(OrderPadProxyFragment instance,
      InvestmentTradingProxyNavigationDelegate navigationDelegate) {
    instance.navigationDelegate = navigationDelegate;
  }
}
