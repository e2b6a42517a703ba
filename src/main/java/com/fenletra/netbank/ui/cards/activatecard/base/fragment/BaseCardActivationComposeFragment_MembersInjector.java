/*
 * Fills the authenticationEnforcer field of a BaseCardActivationComposeFragment for Dagger member
 * injection. create wraps an AuthenticationEnforcer provider, and injectMembers reads one value
 * from it and passes it to the static injectAuthenticationEnforcer. That method assigns the field
 * directly, so the field is set after the fragment is constructed rather than through its
 * constructor, and it must stay visible to this package.
 */
package com.fenletra.netbank.ui.cards.activatecard.base.fragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class BaseCardActivationComposeFragment_MembersInjector implements MembersInjector<BaseCardActivationComposeFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseCardActivationComposeFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<BaseCardActivationComposeFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseCardActivationComposeFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseCardActivationComposeFragment instance) {
    // The provider is read on every call, so each fragment instance gets whatever value the
    // provider hands out at that moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Public and static, so the field can be set with a known value without going through a
   * provider.
   */
  @InjectedFieldSignature("com.fenletra.netbank.ui.cards.activatecard.base.fragment.BaseCardActivationComposeFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(BaseCardActivationComposeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
