/*
 * Dagger members injector that sets an OrderPadDomesticFragment's view delegate and authentication
 * enforcer fields. Two providers are held from construction, and each injection pulls one value
 * from each and assigns it through a static helper.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class OrderPadDomesticFragment_MembersInjector implements MembersInjector<OrderPadDomesticFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public OrderPadDomesticFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<OrderPadDomesticFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new OrderPadDomesticFragment_MembersInjector(viewDelegateProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(OrderPadDomesticFragment instance) {
    // Fetches from each provider on every call, view delegate first, then enforcer; if the second
    // get throws, the delegate is already set.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectViewDelegate(OrderPadDomesticFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }

  /**
   * Public and static, so code holding an enforcer can set the field without an injector instance.
   */
  public static void injectAuthenticationEnforcer(OrderPadDomesticFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
