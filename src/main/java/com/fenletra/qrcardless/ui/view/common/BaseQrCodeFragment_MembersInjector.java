/*
 * Sets the authenticationEnforcer field of a BaseQrCodeFragment. injectMembers reads one
 * AuthenticationEnforcer from the provider and passes it to the static setter. Injectors for
 * fragments that inherit this field call the same setter directly, so the inherited field is
 * always written by this one method.
 */
package com.fenletra.qrcardless.ui.view.common;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class BaseQrCodeFragment_MembersInjector implements MembersInjector<BaseQrCodeFragment> {
  /**
   * Holds a provider rather than a value, so each injectMembers call fetches whatever the provider
   * returns at that moment.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public BaseQrCodeFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<BaseQrCodeFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new BaseQrCodeFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(BaseQrCodeFragment instance) {
    // One provider call per injection; the value goes to the instance unchanged, null included.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static, so other injectors can set the base field without creating this injector; the
   * annotation names the one field it writes.
   */
  @InjectedFieldSignature("com.fenletra.qrcardless.ui.view.common.BaseQrCodeFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(BaseQrCodeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
