/*
 * Fills the authenticationEnforcer field of a PreferenceScreenFragment. injectMembers pulls a
 * value from the provider on each call and passes it to the static injectAuthenticationEnforcer,
 * which writes the field directly; create only wraps a provider in a new injector.
 */
package com.fenletra.savings.moneyplan.ui.view.preference;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class PreferenceScreenFragment_MembersInjector implements MembersInjector<PreferenceScreenFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public PreferenceScreenFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<PreferenceScreenFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new PreferenceScreenFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(PreferenceScreenFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(PreferenceScreenFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct field write, so the field must be visible from this package; the value is stored as
    // given, null included.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
