/*
 * Fills the dashboardNav field of a KycRefreshErrorFragment under Dagger's MembersInjector
 * contract. A DashboardNav provider is stored once at construction, and each injectMembers call
 * asks it for an instance and hands that to the static setter.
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
public final class KycRefreshErrorFragment_MembersInjector implements MembersInjector<KycRefreshErrorFragment> {
  // Queried on every injectMembers call, so each fragment gets whatever instance the provider's
  // scope yields.
  private final Provider<DashboardNav> dashboardNavProvider;

  public KycRefreshErrorFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
  }

  public static MembersInjector<KycRefreshErrorFragment> create(
      Provider<DashboardNav> dashboardNavProvider) {
    return new KycRefreshErrorFragment_MembersInjector(dashboardNavProvider);
  }

  @Override
  public void injectMembers(KycRefreshErrorFragment instance) {
    injectDashboardNav(instance, dashboardNavProvider.get());
  }

  // The annotation records which field this setter fills; callers may also invoke it directly to
  // assign a DashboardNav without a provider.
  @InjectedFieldSignature("com.fenletra.netbank.ui.digitalidentity.connectid.view.error.KycRefreshErrorFragment.dashboardNav")
  public static void injectDashboardNav(KycRefreshErrorFragment instance,
      DashboardNav dashboardNav) {
    // The field is written directly, so it must stay non-private and reachable from this package.
    instance.dashboardNav = dashboardNav;
  }
}
