/*
 * Contract that Hilt_AppProfileAccountsSettingFragment.inject() casts its component to, so the
 * component can fill this fragment's fields once.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

public interface AppProfileAccountsSettingFragment_GeneratedInjector {
  void injectAppProfileAccountsSettingFragment(AppProfileAccountsSettingFragment appProfileAccountsSettingFragment);
}
