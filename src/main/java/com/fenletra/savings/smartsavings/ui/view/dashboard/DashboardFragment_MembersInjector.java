/*
 * Fills three fields of a DashboardFragment from Dagger providers. The providers are stored at
 * construction, either directly or through create. injectMembers then calls get on each provider
 * in turn and passes the value to a static setter that writes straight into the fragment's field.
 * The static setters can also be called on their own with values already in hand, and each one
 * writes a single field.
 */
package com.fenletra.savings.smartsavings.ui.view.dashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.AuthenticationEnforcer;
import com.fenletra.netbank.navigation.BillHubNav;
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<SmartSavingInternalNav> navigationProvider;

  private final Provider<AuthenticationEnforcer> authenticationEnforcerProvider;

  private final Provider<BillHubNav> billHubNavProvider;

  public DashboardFragment_MembersInjector(Provider<SmartSavingInternalNav> navigationProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<BillHubNav> billHubNavProvider) {
    this.navigationProvider = navigationProvider;
    this.authenticationEnforcerProvider = authenticationEnforcerProvider;
    this.billHubNavProvider = billHubNavProvider;
  }

  public static MembersInjector<DashboardFragment> create(
      Provider<SmartSavingInternalNav> navigationProvider,
      Provider<AuthenticationEnforcer> authenticationEnforcerProvider,
      Provider<BillHubNav> billHubNavProvider) {
    return new DashboardFragment_MembersInjector(navigationProvider, authenticationEnforcerProvider, billHubNavProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // get is called on every injection, so whether fragments share these instances depends on how
    // each provider is scoped.
    injectNavigation(instance, navigationProvider.get());
    injectAuthenticationEnforcer(instance, authenticationEnforcerProvider.get());
    injectBillHubNav(instance, billHubNavProvider.get());
  }

  /**
   * The annotation records the fully qualified field this setter assigns. That field must be
   * visible from this package for the direct write to compile.
   */
  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardFragment.authenticationEnforcer")
  public static void injectAuthenticationEnforcer(DashboardFragment instance,
      AuthenticationEnforcer authenticationEnforcer) {
    instance.authenticationEnforcer = authenticationEnforcer;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardFragment.billHubNav")
  public static void injectBillHubNav(DashboardFragment instance, BillHubNav billHubNav) {
    instance.billHubNav = billHubNav;
  }

  @InjectedFieldSignature("com.fenletra.savings.smartsavings.ui.view.dashboard.DashboardFragment.navigation")
  public static void injectNavigation(DashboardFragment instance,
      SmartSavingInternalNav navigation) {
    instance.navigation = navigation;
  }
}
