/*
 * Performs Dagger field injection for ServiceSummaryFragment. On each call, injectMembers takes an
 * AuthenticationEnforcer from the provider and assigns it to the fragment's field through the
 * static helper, which other injection code can also call directly.
 */
package com.fenletra.partnerships.ui.view.servicesummary;

import dagger.MembersInjector;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;

public final class ServiceSummaryFragment_MembersInjector implements MembersInjector<ServiceSummaryFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  public ServiceSummaryFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
  }

  public static MembersInjector<ServiceSummaryFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider) {
    return new ServiceSummaryFragment_MembersInjector(authenticationEnforcerProvider);
  }

  @Override
  public void injectMembers(ServiceSummaryFragment instance) {
    // get() runs on every injection, so whether instances are shared depends on the provider's
    // scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
  }

  public static void injectAuthenticationEnforcer(ServiceSummaryFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }
}
