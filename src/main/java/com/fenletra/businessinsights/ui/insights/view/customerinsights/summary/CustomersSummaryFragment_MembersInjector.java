/*
 * Writes the authenticationEnforcer field of a CustomersSummaryFragment from a provider whenever
 * members injection is run on it.
 */
package com.fenletra.businessinsights.ui.insights.view.customerinsights.summary;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class CustomersSummaryFragment_MembersInjector implements MembersInjector<CustomersSummaryFragment> {
  /**
   * Source of the enforcer on each injection; its scope decides whether instances share one.
   */
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public CustomersSummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  /**
   * Same result as the constructor; every call yields a separate injector.
   */
  public static MembersInjector<CustomersSummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new CustomersSummaryFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(CustomersSummaryFragment instance) {
    // get() is called per injection, so the field receives the provider's current value each time.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  /**
   * Static, so a caller holding an enforcer can assign the field without an injector instance; the
   * annotation names the target field.
   */
  @InjectedFieldSignature("com.fenletra.businessinsights.ui.insights.view.customerinsights.summary.CustomersSummaryFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(CustomersSummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
