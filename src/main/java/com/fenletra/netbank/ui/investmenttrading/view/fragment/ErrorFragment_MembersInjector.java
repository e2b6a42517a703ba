/*
 * Fills ErrorFragment's injectable fields. injectMembers takes one value from each of three
 * providers and assigns each value directly to a fragment field through a static setter. The
 * static setters can also be called one at a time, without building this object.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.navigation.InvestmentTradingOutbound;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class ErrorFragment_MembersInjector implements MembersInjector<ErrorFragment> {
  /**
   * Providers are stored, not resolved; each injectMembers call asks them again, so provider
   * scoping decides whether instances are shared.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider;

  public ErrorFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.viewDelegateProvider = viewDelegateProvider;
    this.investmentTradingOutboundProvider = investmentTradingOutboundProvider;
  }

  public static MembersInjector<ErrorFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<InvestmentTradingOutbound> investmentTradingOutboundProvider) {
    return new ErrorFragment_MembersInjector(authenticationEnforcerProvider, viewDelegateProvider, investmentTradingOutboundProvider);
  }

  @Override
  public void injectMembers(ErrorFragment instance) {
    // Fields are set in a fixed order: authentication enforcer, view delegate, then outbound
    // navigation. If a provider throws, every field after it stays unset.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectInvestmentTradingOutbound(instance, investmentTradingOutboundProvider.get());
  }

  public static void injectAuthenticationEnforcer(ErrorFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so ErrorFragment's fields must be non-private and visible from
    // this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectViewDelegate(ErrorFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }

  public static void injectInvestmentTradingOutbound(ErrorFragment instance,
      InvestmentTradingOutbound investmentTradingOutbound) {
    instance.investmentTradingOutbound = investmentTradingOutbound;
  }
}
