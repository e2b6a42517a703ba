/*
 * Fills the authenticationEnforcer field of a LegacyAboutFragment for Dagger. Each injectMembers
 * call takes a new value from the provider and writes it through the static helper. Other
 * injection code can call that helper directly with a value it already has.
 */
package com.fenletra.yello.ui.view.about;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class LegacyAboutFragment_MembersInjector implements MembersInjector<LegacyAboutFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public LegacyAboutFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<LegacyAboutFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new LegacyAboutFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(LegacyAboutFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.yello.ui.view.about.LegacyAboutFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(LegacyAboutFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // This is a direct field write, so the field cannot be private and must be visible from this
    // package.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
