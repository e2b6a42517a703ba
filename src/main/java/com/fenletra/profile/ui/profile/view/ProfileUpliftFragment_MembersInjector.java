/*
 * Sets the authenticationEnforcer field of a ProfileUpliftFragment from a Dagger provider.
 * injectMembers asks the provider for a value and passes it to the static setter. The setter
 * writes the field directly, so the field must stay reachable from this package.
 */
package com.fenletra.profile.ui.profile.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class ProfileUpliftFragment_MembersInjector implements MembersInjector<ProfileUpliftFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  /**
   * Holds the provider rather than a value, so each injection asks it again; whether that gives
   * the same enforcer depends on the provider's scope.
   */
  public ProfileUpliftFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<ProfileUpliftFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new ProfileUpliftFragment_MembersInjector(authenticationEnforcerProvider);
  }

  public void injectMembers(ProfileUpliftFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Can be called without an injector instance to set the field on an already built fragment.
   */
  public static void injectAuthenticationEnforcer(ProfileUpliftFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
