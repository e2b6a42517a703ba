/*
 * Dagger members injector that fills three fields of an OrderPadFragment: a view delegate, an
 * outbound navigation object and an authentication enforcer. The providers are fixed at
 * construction, and injectMembers pulls one value from each and assigns it through the matching
 * static helper. The static helpers let callers set a single field directly.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class OrderPadFragment_MembersInjector implements MembersInjector<OrderPadFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public OrderPadFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    // Each provider is kept for the injector's lifetime and queried anew on every injection.
    this.viewDelegateProvider = viewDelegateProvider;
    this.investmentTradingOutboundProvider = investmentTradingOutboundProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<OrderPadFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new OrderPadFragment_MembersInjector(viewDelegateProvider, investmentTradingOutboundProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(OrderPadFragment instance) {
    // Assigns in a fixed order, delegate, outbound, then enforcer; if a later provider throws, the
    // fields set before it stay assigned.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestmentTradingOutbound(instance, investmentTradingOutboundProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectViewDelegate(OrderPadFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectInvestmentTradingOutbound(OrderPadFragment instance,
      InvestmentTradingOutbound investmentTradingOutbound) {
    instance.investmentTradingOutbound = investmentTradingOutbound;
  }

  public static void injectAuthenticationEnforcer(OrderPadFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
