/*
 * Writes a DashboardNav into an IneligibilityErrorFragment: injectMembers takes a value from the
 * stored Provider and passes it to the static injectDashboardNav, which assigns the field
 * directly. The static method can also be used alone with a value in hand.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class IneligibilityErrorFragment_MembersInjector implements MembersInjector<IneligibilityErrorFragment> {
  /**
   * Queried again on every injectMembers call; nothing is cached here.
   */
  private final Provider<DashboardNav> dashboardNavProvider;

  public IneligibilityErrorFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<IneligibilityErrorFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new IneligibilityErrorFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(IneligibilityErrorFragment instance) {
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  public static void injectDashboardNav(IneligibilityErrorFragment instance,
      DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }
}
