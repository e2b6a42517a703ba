/*
 * Fills a SpendLimitFragment's authenticationEnforcer field from a provider each time
 * injectMembers runs.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendLimitFragment_MembersInjector implements MembersInjector<SpendLimitFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendLimitFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendLimitFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendLimitFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendLimitFragment instance) {
    // Asks the provider again on every injection, so the field gets whatever instance the provider
    // returns at that moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(SpendLimitFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so the field must be visible from this package rather than
    // private.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
