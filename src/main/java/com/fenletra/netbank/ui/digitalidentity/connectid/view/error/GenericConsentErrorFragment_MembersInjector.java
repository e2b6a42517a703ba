/*
 * Writes a DashboardNav into a GenericConsentErrorFragment: injectMembers takes a value from the
 * stored Provider and passes it to the static injectDashboardNav, which assigns the field
 * directly. The static method can also be called on its own with a value already in hand.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.error;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;

public final class GenericConsentErrorFragment_MembersInjector implements MembersInjector<GenericConsentErrorFragment> {
  /**
   * Queried again on every injectMembers call; nothing is cached here.
   */
  private final Provider<DashboardNav> dashboardNavProvider;

  public GenericConsentErrorFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<GenericConsentErrorFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new GenericConsentErrorFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(GenericConsentErrorFragment instance) {
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.digitalidentity.connectid.view.error.GenericConsentErrorFragment.dashboardNav")
  public static void injectDashboardNav(GenericConsentErrorFragment instance,
      DashboardNav dashboardNav) {
    // Direct assignment, so the target field cannot be private.
    instance.dashboardNav = dashboardNav;
  }
}
