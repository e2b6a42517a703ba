/*
 * Fills InsightsOnboardingFragment's authenticationEnforcer field. injectMembers takes one
 * AuthenticationEnforcer from the provider on each call and assigns it through the static helper,
 * which can also be called directly.
 */
package com.fenletra.businessinsights.ui.insights.onboarding.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InsightsOnboardingFragment_MembersInjector implements MembersInjector<InsightsOnboardingFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public InsightsOnboardingFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<InsightsOnboardingFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new InsightsOnboardingFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(InsightsOnboardingFragment instance) {
    // The provider is queried on every injection, and this injector stores nothing it returns.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.businessinsights.ui.insights.onboarding.view.InsightsOnboardingFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(InsightsOnboardingFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // The field is written directly, so it must be accessible from this package;
    // @InjectedFieldSignature records which field this method sets.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
