/*
 * Sets the authenticationEnforcer field on a SpendCapFragment. injectMembers takes one enforcer
 * from the stored provider per call and writes it through the static injectAuthenticationEnforcer
 * helper. That helper can also be called directly with an enforcer already in hand.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendCapFragment_MembersInjector implements MembersInjector<SpendCapFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendCapFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendCapFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendCapFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendCapFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(SpendCapFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so the field must be visible in this package and is set after the
    // fragment is constructed.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
