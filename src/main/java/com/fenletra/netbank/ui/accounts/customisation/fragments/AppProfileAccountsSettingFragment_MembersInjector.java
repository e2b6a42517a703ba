/*
 * Places a BusinessProfileNav into AppProfileAccountsSettingFragment. injectMembers resolves the
 * provider once per call and hands the result to injectBusinessProfileNav. That setter writes the
 * fragment's businessProfileNav field directly and can also be called on its own.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import com.fenletra.netbank.navigation.BusinessProfileNav;

public final class AppProfileAccountsSettingFragment_MembersInjector implements MembersInjector<AppProfileAccountsSettingFragment> {
  private final Provider<BusinessProfileNav> businessProfileNavProvider;

  public AppProfileAccountsSettingFragment_MembersInjector(
      Provider<BusinessProfileNav> businessProfileNavProvider) {
    this.businessProfileNavProvider = businessProfileNavProvider;
  }

  public static MembersInjector<AppProfileAccountsSettingFragment> create(
      Provider<BusinessProfileNav> businessProfileNavProvider) {
    return new AppProfileAccountsSettingFragment_MembersInjector(businessProfileNavProvider);
  }

  @Override
  public void injectMembers(AppProfileAccountsSettingFragment instance) {
    // A fresh get() on each injection; whether fragments share one navigator depends on how the
    // provider is scoped.
    injectBusinessProfileNav(instance, businessProfileNavProvider.get());
  }

  @InjectedFieldSignature("com.fenletra.netbank.ui.accounts.customisation.fragments.AppProfileAccountsSettingFragment.businessProfileNav")
  public static void injectBusinessProfileNav(AppProfileAccountsSettingFragment instance,
      BusinessProfileNav businessProfileNav) {
    instance.businessProfileNav = businessProfileNav;
  }
}
