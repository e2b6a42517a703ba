/*
 * Fills the dashboardNav field of a UserConsentKycErrorFragment under Dagger's MembersInjector
 * contract. A provider captured at construction is asked for a DashboardNav on each injectMembers
 * call, and the static setter writes it into the fragment.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserConsentKycErrorFragment_MembersInjector implements MembersInjector<UserConsentKycErrorFragment> {
  // Asked on every injection, so sharing of the DashboardNav instance depends on its binding's
  // scope.
  private final Provider<DashboardNav> dashboardNavProvider;

  public UserConsentKycErrorFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<UserConsentKycErrorFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new UserConsentKycErrorFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(UserConsentKycErrorFragment instance) {
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  // Direct field write, so the field has to be non-private and reachable from this package.
  public static void injectDashboardNav(UserConsentKycErrorFragment instance,
      DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }
}
