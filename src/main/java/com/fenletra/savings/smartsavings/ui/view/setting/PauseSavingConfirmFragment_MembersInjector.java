/*
 * Fills the authenticationEnforcer field of a PauseSavingConfirmFragment from a Provider stored at
 * construction; create() and the constructor do nothing beyond storing that provider.
 */
package com.fenletra.savings.smartsavings.ui.view.setting;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class PauseSavingConfirmFragment_MembersInjector implements MembersInjector<PauseSavingConfirmFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public PauseSavingConfirmFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<PauseSavingConfirmFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new PauseSavingConfirmFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(PauseSavingConfirmFragment instance) {
    // The provider is asked for a value on every call, so whether fragments share one enforcer
    // depends on how that binding is scoped.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.setting.PauseSavingConfirmFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(PauseSavingConfirmFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Assigns whatever it is given, null included, straight to the field, which therefore cannot
    // be private.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
