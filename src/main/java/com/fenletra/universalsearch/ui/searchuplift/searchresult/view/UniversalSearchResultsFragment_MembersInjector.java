/*
 * Sets the results fragment's injected fields for Dagger. injectMembers asks the provider for an
 * AuthenticationEnforcer on each call and writes it through injectAuthenticationEnforcer.
 */
package com.fenletra.universalsearch.ui.searchuplift.searchresult.view;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class UniversalSearchResultsFragment_MembersInjector implements MembersInjector<UniversalSearchResultsFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public UniversalSearchResultsFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<UniversalSearchResultsFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new UniversalSearchResultsFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(UniversalSearchResultsFragment instance) {
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(UniversalSearchResultsFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Writes the field directly, so authenticationEnforcer must stay non-private and visible from
    // this package. The field is unset until injection runs.
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
