/*
 * Sets the authenticationEnforcer field on a CashFlowInsightSummaryFragment. create wraps a
 * provider in an injector. injectMembers fetches one AuthenticationEnforcer from that provider on
 * each call and passes it to the static injectAuthenticationEnforcer, which writes the field.
 */
package com.fenletra.businessinsights.ui.insights.cashflow.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CashFlowInsightSummaryFragment_MembersInjector implements MembersInjector<CashFlowInsightSummaryFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public CashFlowInsightSummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<CashFlowInsightSummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new CashFlowInsightSummaryFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(CashFlowInsightSummaryFragment instance) {
    // A new get() runs on every injectMembers call, so whether instances are shared depends on the
    // provider's scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(CashFlowInsightSummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // The field is written directly, so it cannot be private in the fragment.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
