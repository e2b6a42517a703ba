/*
 * Fills the dashboardNav field of a KycRefreshFragment under Dagger's MembersInjector contract.
 * The provider is captured at construction, and each injectMembers call asks it for an instance
 * and passes that to the static setter.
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
public final class KycRefreshFragment_MembersInjector implements MembersInjector<KycRefreshFragment> {
  private final Provider<DashboardNav> dashboardNavProvider;

  public KycRefreshFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<KycRefreshFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new KycRefreshFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(KycRefreshFragment instance) {
    // The provider is asked anew for each fragment, so the scope of the DashboardNav binding
    // decides whether instances are shared.
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  // Assigns the field directly, so it has to remain non-private and reachable from this package.
  public static void injectDashboardNav(KycRefreshFragment instance, DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }
}
