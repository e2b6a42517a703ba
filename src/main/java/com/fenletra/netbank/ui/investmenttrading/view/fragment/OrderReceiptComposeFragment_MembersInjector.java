/*
 * Supplies an OrderReceiptComposeFragment with its InvestmentTradingViewDelegate,
 * InvestmentTradingOutbound and AuthenticationEnforcer under Dagger's MembersInjector contract.
 * The three providers are kept once at construction. injectMembers reads each provider and hands
 * the result to a static setter that assigns the matching fragment field. Callers that already
 * hold values can use the setters directly and skip the providers.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class OrderReceiptComposeFragment_MembersInjector implements MembersInjector<OrderReceiptComposeFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public OrderReceiptComposeFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    // Providers are stored without checks. A null provider fails only later, with a
    // NullPointerException when injectMembers calls get on it.
    this.viewDelegateProvider = viewDelegateProvider;
    this.investmentTradingOutboundProvider = investmentTradingOutboundProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<OrderReceiptComposeFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new OrderReceiptComposeFragment_MembersInjector(viewDelegateProvider, investmentTradingOutboundProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(OrderReceiptComposeFragment instance) {
    // Fields are filled in a fixed order: view delegate, then outbound, then enforcer. If one
    // provider's get throws, the fields before it stay set and the fields after it keep their
    // earlier values.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestmentTradingOutbound(instance, investmentTradingOutboundProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(OrderReceiptComposeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a plain field write with no null check. Calling it again replaces the previous
    // enforcer.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectInvestmentTradingOutbound(OrderReceiptComposeFragment instance,
      InvestmentTradingOutbound investmentTradingOutbound) {
    instance.investmentTradingOutbound = investmentTradingOutbound;
  }

  public static void injectViewDelegate(OrderReceiptComposeFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
