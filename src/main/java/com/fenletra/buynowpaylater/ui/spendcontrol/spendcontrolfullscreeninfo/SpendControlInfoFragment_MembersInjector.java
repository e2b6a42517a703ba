/*
 * Sets the authenticationEnforcer field of a SpendControlInfoFragment from a Provider. The
 * constructor or create stores the Provider; injectMembers requests a value on every call and
 * assigns it through the static injectAuthenticationEnforcer.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendControlInfoFragment_MembersInjector implements MembersInjector<SpendControlInfoFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendControlInfoFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendControlInfoFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendControlInfoFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendControlInfoFragment instance) {
    // Calls get each time; whether the enforcer is shared depends on the Provider's binding scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.SpendControlInfoFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SpendControlInfoFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct field assignment, so the field must be non-private and reachable from this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
