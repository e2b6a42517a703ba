/*
 * Fills the viewDelegate and authenticationEnforcer fields of a WelcomeFragment under Dagger's
 * MembersInjector contract. The constructor, or create, keeps two providers. injectMembers takes
 * one value from each provider and passes it to the matching static setter, which writes the field
 * directly. The setters also let callers set a single field without going through a provider.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public WelcomeFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new WelcomeFragment_MembersInjector(viewDelegateProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    // The view delegate is set before the enforcer, so a failure in the second get leaves only the
    // first field updated.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(WelcomeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // A null instance makes this write throw a NullPointerException. A null enforcer is stored
    // without complaint.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectViewDelegate(WelcomeFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
