/*
 * Fills the theme fragment's injected field. injectMembers requests a new AuthenticationEnforcer
 * from the provider on each call and writes it through the static helper.
 */
package com.fenletra.profile.ui.theme.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public ThemeFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<ThemeFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new ThemeFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(ThemeFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * The helper can also be called directly. It assigns the field with no accessor, so the field
   * must be visible from this package, and the annotation records which field it writes.
   */
  @InjectedFieldSignature("com.fenletra.profile.ui.theme.view.ThemeFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(ThemeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
