/*
 * Assigns the authenticationEnforcer field of an InsightTermsConditionsFragment from a provider
 * each time members injection is performed.
 */
package com.fenletra.businessinsights.ui.insights.view.termsconditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class InsightTermsConditionsFragment_MembersInjector implements MembersInjector<InsightTermsConditionsFragment> {
  /**
   * Queried on every injection; its scope decides whether several fragments receive the same
   * enforcer.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InsightTermsConditionsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Behaves like the constructor; a new injector is returned on each call.
   */
  public static MembersInjector<InsightTermsConditionsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InsightTermsConditionsFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InsightTermsConditionsFragment instance) {
    // get() runs on each injection, so the field always receives the provider's value at that
    // moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static, letting a caller that already holds an enforcer set the field without an injector; the
   * annotation names the written field.
   */
  @InjectedFieldSignature("com.fenletra.businessinsights.ui.insights.view.termsconditions.InsightTermsConditionsFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(InsightTermsConditionsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
