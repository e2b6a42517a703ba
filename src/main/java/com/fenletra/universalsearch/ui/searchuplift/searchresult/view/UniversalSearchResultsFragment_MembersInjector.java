package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

/**
 * Fills the fragment's injected fields; here only the authentication enforcer.
 */
public final class UniversalSearchResultsFragment_MembersInjector implements b_2<UniversalSearchResultsFragment> {
  private final h_2<AuthenticationEnforcer> authenticationEnforcerProvider;

  public UniversalSearchResultsFragment_MembersInjector(
      h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static b_2<UniversalSearchResultsFragment> create(
      h_2<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new UniversalSearchResultsFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(UniversalSearchResultsFragment instance) {
    // A fresh value is fetched from the provider on every injection.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and in this package.
   */
  public static void injectAuthenticationEnforcer(UniversalSearchResultsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
