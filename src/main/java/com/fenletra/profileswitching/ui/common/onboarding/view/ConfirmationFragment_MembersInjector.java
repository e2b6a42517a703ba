/*
 * Fills the two injectable fields of a ConfirmationFragment, dashboardNav and assistedFactory,
 * from providers passed to the constructor or to create. injectMembers asks each provider for a
 * value on every call and passes it to the matching static setter. The setters can also be called
 * directly with ready-made values.
 */
package com.fenletra.profileswitching.ui.common.onboarding.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.fenletra.netbank.navigation.DashboardNav;
import com.fenletra.profileswitching.ui.common.onboarding.viewmodel.confirmation.ConfirmationViewModelFactory;

public final class ConfirmationFragment_MembersInjector implements MembersInjector<ConfirmationFragment> {
  private final Provider<DashboardNav> dashboardNavProvider;

  private final Provider<ConfirmationViewModelFactory> assistedFactoryProvider;

  public ConfirmationFragment_MembersInjector(Provider<DashboardNav> dashboardNavProvider,
      Provider<ConfirmationViewModelFactory> assistedFactoryProvider) {
    this.dashboardNavProvider = dashboardNavProvider;
    this.assistedFactoryProvider = assistedFactoryProvider;
  }

  public static MembersInjector<ConfirmationFragment> create(
      Provider<DashboardNav> dashboardNavProvider,
      Provider<ConfirmationViewModelFactory> assistedFactoryProvider) {
    return new ConfirmationFragment_MembersInjector(dashboardNavProvider, assistedFactoryProvider);
  }

  @Override
  public void injectMembers(ConfirmationFragment instance) {
    // Navigation is assigned before the view-model factory. Neither setter checks for null, so a
    // provider that yields null leaves that field null.
    injectDashboardNav(instance, dashboardNavProvider.get());
    injectAssistedFactory(instance, assistedFactoryProvider.get());
  }

  /**
   * This writes the field directly, so dashboardNav must be non-private and reachable from this
   * package.
   */
  public static void injectDashboardNav(ConfirmationFragment instance, DashboardNav dashboardNav) {
    instance.dashboardNav = dashboardNav;
  }

  public static void injectAssistedFactory(ConfirmationFragment instance,
      ConfirmationViewModelFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }
}
