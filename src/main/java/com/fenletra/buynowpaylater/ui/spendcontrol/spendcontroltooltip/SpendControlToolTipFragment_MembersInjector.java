/*
 * Sets the authenticationEnforcer field on SpendControlToolTipFragment. injectMembers takes a
 * value from the stored provider and passes it to the static injectAuthenticationEnforcer, which
 * assigns the field directly. create builds an injector around a provider.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class SpendControlToolTipFragment_MembersInjector implements MembersInjector<SpendControlToolTipFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public SpendControlToolTipFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<SpendControlToolTipFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new SpendControlToolTipFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(SpendControlToolTipFragment instance) {
    // The provider is queried on each injection, so every fragment instance receives whatever the
    // provider returns at that moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.SpendControlToolTipFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(SpendControlToolTipFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a direct field assignment from another class, so the field must stay non-private and
    // visible within this package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
