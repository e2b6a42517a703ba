/*
 * Sets the authenticationEnforcer field on a SurePayOnboardingComposeFragment. injectMembers reads
 * one AuthenticationEnforcer from the provider and passes it to the static
 * injectAuthenticationEnforcer, which callers can also use directly with a value they already
 * hold.
 */
package com.fenletra.surepay.ui.onboarding.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SurePayOnboardingComposeFragment_MembersInjector implements MembersInjector<SurePayOnboardingComposeFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SurePayOnboardingComposeFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SurePayOnboardingComposeFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SurePayOnboardingComposeFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SurePayOnboardingComposeFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(SurePayOnboardingComposeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Plain field assignment, so the field must stay visible to this package; any earlier value is
    // overwritten.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
