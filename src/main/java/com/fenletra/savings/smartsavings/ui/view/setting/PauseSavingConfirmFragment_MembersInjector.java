package com.fenletra.savings.smartsavings.ui.view.setting;

import daggerinjection.MembersInjector;

import daggerinternal.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Sets the fragment's authenticationEnforcer field, which must stay non-private for the direct
 * assignment here.
 */
public final class PauseSavingConfirmFragment_MembersInjector implements MembersInjector<PauseSavingConfirmFragment> {
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  public PauseSavingConfirmFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<PauseSavingConfirmFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new PauseSavingConfirmFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(PauseSavingConfirmFragment instance) {
    // The provider is asked on each call, so whether instances are shared depends on its binding
    // scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static so other injectors can set this single field without a provider.
   */
  public static void injectAuthenticationEnforcer(PauseSavingConfirmFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
