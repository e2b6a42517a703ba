/*
 * Sets the injected fields of a UserConsentFragment. injectMembers takes one value from each
 * provider, the authentication enforcer first and the dashboard navigation second, and hands them
 * to the static inject methods, which assign the fields directly. Because those methods are static
 * and public, a single field can be set without an injector instance.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.consent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.DashboardNav;

public final class UserConsentFragment_MembersInjector implements MembersInjector<UserConsentFragment> {
  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<DashboardNav> dashboardNavProvider;

  public UserConsentFragment_MembersInjector(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DashboardNav> dashboardNavProvider) {
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<UserConsentFragment> create(
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<DashboardNav> dashboardNavProvider) {
    return new UserConsentFragment_MembersInjector(authenticationEnforcerProvider, dashboardNavProvider);
  }

  @Override
  public void injectMembers(UserConsentFragment instance) {
    // Providers are asked on every call, so two injected fragments may get separate instances,
    // depending on each provider's scope.
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.UserConsentFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(UserConsentFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    // Direct assignment needs the field to be visible from this package, so making it private
    // would break this injector.
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.digitalidentity.connectid.view.consent.UserConsentFragment.dashboardNav")
  public static void injectDashboardNav(UserConsentFragment instance, DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }
}
