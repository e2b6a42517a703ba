package com.fenletra.businesscashflow.ui.settings.view;

import Kc.b_2;

import Wc.h_2;

import com.fenletra.netbank.navigation.BusinessCashFlowNav;

/**
 * Fills in the navigation field after the platform has constructed the fragment.
 */
public final class SettingsFragment_MembersInjector implements b_2<SettingsFragment> {
  private final h_2<BusinessCashFlowNav> navigationProvider;

  public SettingsFragment_MembersInjector(h_2<BusinessCashFlowNav> navigationProvider) {
    this.navigationProvider = navigationProvider;
  }

  public static b_2<SettingsFragment> create(
      h_2<BusinessCashFlowNav> navigationProvider) {
    return new SettingsFragment_MembersInjector(navigationProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // A fresh value is fetched from the provider on each injection.
    injectNavigation(instance, navigationProvider.get());
  }

  public static void injectNavigation(SettingsFragment instance,
      BusinessCashFlowNav navigation) {
    // Needs a non-private field; the value is stored unchanged.
    instance.navigation = navigation;
  }
}
