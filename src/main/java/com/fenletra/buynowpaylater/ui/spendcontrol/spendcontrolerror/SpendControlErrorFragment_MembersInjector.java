/*
 * Sets the authenticationEnforcer field of a SpendControlErrorFragment from a Provider. The
 * constructor or create captures the Provider; injectMembers asks it for a value on each call and
 * writes it through the static injectAuthenticationEnforcer.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendControlErrorFragment_MembersInjector implements MembersInjector<SpendControlErrorFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendControlErrorFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendControlErrorFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendControlErrorFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendControlErrorFragment instance) {
    // A fresh get on every call; whether the same enforcer comes back depends on how the
    // Provider's binding is scoped.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.SpendControlErrorFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SpendControlErrorFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Plain field write, so the field must not be private and must be visible from this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
