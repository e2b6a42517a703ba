package com.fenletra.profile.ui.theme.view;

import injection.MembersInjector;

import providers.Provider2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class ThemeFragment_MembersInjector implements MembersInjector<ThemeFragment> {
  /**
   * Read on each injectMembers call, so every injection gets whatever the provider returns at that
   * moment.
   */
  private final Provider2<AuthenticationEnforcer> authenticationEnforcerProvider;

  public ThemeFragment_MembersInjector(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<ThemeFragment> create(
      Provider2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new ThemeFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(ThemeFragment instance) {
    // Fills the one injected field, authenticationEnforcer, in place on the given fragment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static so callers can set the field with an instance they already hold, without a provider.
   */
  public static void injectAuthenticationEnforcer(ThemeFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
