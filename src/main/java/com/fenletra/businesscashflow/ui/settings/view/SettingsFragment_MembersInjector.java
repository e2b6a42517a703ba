/*
 * Injects the navigation field of SettingsFragment: the provider is stored at construction, and
 * each injectMembers call takes one BusinessCashFlowNav from it and assigns it through the static
 * setter.
 */
package com.fenletra.businesscashflow.ui.settings.view;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<BusinessCashFlowNav> navigationProvider;

  public SettingsFragment_MembersInjector(Provider<BusinessCashFlowNav> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<BusinessCashFlowNav> navigationProvider) {
    return new SettingsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A new get call happens on every injection; whether the value is shared depends on the
    // provider's binding.
    injectNavigation(instance, navigationProvider.get());
  }

  /**
   * Writes the field directly, which requires it to be non-private and reachable from this
   * package.
   */
  @InjectedFieldSignature("com.fenletra.businesscashflow.ui.settings.view.SettingsFragment.navigation")
  public static void injectNavigation(SettingsFragment instance,
      BusinessCashFlowNav navigation) {
    instance.navigation = navigation;
  }
}
