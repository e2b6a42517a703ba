/*
 * Sets a PauseSavingFragment's authenticationEnforcer field from the Provider passed in at
 * construction; the static create() only forwards that provider to the constructor.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class PauseSavingFragment_MembersInjector implements MembersInjector<PauseSavingFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public PauseSavingFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<PauseSavingFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new PauseSavingFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(PauseSavingFragment instance) {
    // Pulls a value from the provider on each call, so reuse across fragments is decided by the
    // binding's scope, not here.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.PauseSavingFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(PauseSavingFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // A direct field write with no checks, so the field must be visible within this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
