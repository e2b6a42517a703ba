/*
 * Sets the single injected field of a TermsAndConditionsFragment, its authenticationEnforcer, from
 * a Dagger provider. injectMembers asks the provider for a value on each call and stores it
 * through the static setter, which can also be called alone.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TermsAndConditionsFragment_MembersInjector implements MembersInjector<TermsAndConditionsFragment> {
  // The only dependency here. Its get() runs during injectMembers, not in the constructor.
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public TermsAndConditionsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<TermsAndConditionsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new TermsAndConditionsFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsFragment instance) {
    // A new provider lookup on each call, so calling this twice may store a different instance.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.onboarding.TermsAndConditionsFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(TermsAndConditionsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Assigned with no null check. Whatever the provider returned is stored.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
