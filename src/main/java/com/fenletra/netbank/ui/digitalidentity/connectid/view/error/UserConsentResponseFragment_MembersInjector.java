/*
 * Fills the dashboardNav field of a UserConsentResponseFragment under Dagger's MembersInjector
 * contract. The constructor stores a DashboardNav provider, and each injectMembers call takes one
 * instance from it and passes it to the static setter.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConsentResponseFragment_MembersInjector implements MembersInjector<UserConsentResponseFragment> {
  // Queried once per injectMembers call, so the provider's scope decides whether fragments share
  // one DashboardNav.
  private final Provider<DashboardNav> dashboardNavProvider;

  public UserConsentResponseFragment_MembersInjector(
      Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<UserConsentResponseFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new UserConsentResponseFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(UserConsentResponseFragment instance) {
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  // The annotation records which field this setter fills; it can also be called directly to assign
  // a DashboardNav without a provider.
  @InjectedFieldSignature("com.fenletra.netbank.ui.digitalidentity.connectid.view.error.UserConsentResponseFragment.dashboardNav")
  public static void injectDashboardNav(UserConsentResponseFragment instance,
      DashboardNav dashboardNav) {
    // The field is written directly, so it must stay non-private and reachable from this package.
    instance.dashboardNav = dashboardNav;
  }
}
