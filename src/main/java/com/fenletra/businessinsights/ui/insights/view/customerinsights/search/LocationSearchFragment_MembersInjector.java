/*
 * Writes the authenticationEnforcer field of a LocationSearchFragment from a provider whenever
 * members injection runs for it.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.search;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class LocationSearchFragment_MembersInjector implements MembersInjector<LocationSearchFragment> {
  /**
   * The supplier for each injection; its scope decides whether fragments share one enforcer.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public LocationSearchFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Equivalent to the constructor; each call returns a new injector.
   */
  public static MembersInjector<LocationSearchFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new LocationSearchFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(LocationSearchFragment instance) {
    // Calls get() on every injection, so each fragment receives whatever the provider yields at
    // that moment.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static, so a caller holding an enforcer can set the field without building an injector; the
   * annotation names the field being written.
   */
  @InjectedFieldSignature("com.fenletra.businessinsights.ui.insights.view.customerinsights.search.LocationSearchFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(LocationSearchFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
