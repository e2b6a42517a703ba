/*
 * Sets the viewDelegate and authenticationEnforcer fields of a ReviewOrderComposeFragment under
 * Dagger's MembersInjector contract. The two providers given to the constructor, or to create, are
 * held for the injector's lifetime. injectMembers pulls one value from each provider and routes it
 * through the static setters. The setters assign the fields directly and can be used alone.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.ui.investmenttrading.view.viewutil.InvestmentTradingViewDelegate;

public final class ReviewOrderComposeFragment_MembersInjector implements MembersInjector<ReviewOrderComposeFragment> {
  private final Provider<InvestmentTradingViewDelegate> viewDelegateProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public ReviewOrderComposeFragment_MembersInjector(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<ReviewOrderComposeFragment> create(
      Provider<InvestmentTradingViewDelegate> viewDelegateProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new ReviewOrderComposeFragment_MembersInjector(viewDelegateProvider, authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(ReviewOrderComposeFragment instance) {
    // The view delegate is assigned first. If the enforcer provider's get then throws, the
    // fragment is left with a new view delegate but its old enforcer.
    injectViewDelegate(instance, viewDelegateProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(ReviewOrderComposeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Stores whatever is passed, including null. The field must stay non-private so this
    // same-package write compiles.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  public static void injectViewDelegate(ReviewOrderComposeFragment instance,
      InvestmentTradingViewDelegate viewDelegate) {
    instance.viewDelegate = viewDelegate;
  }
}
