/*
 * Contract that Hilt_AccountsSettingFragment.inject() casts its component to, so the fragment can
 * be injected once.
 */
package com.fenletra.netbank.ui.accounts.customisation.fragments;

public interface AccountsSettingFragment_GeneratedInjector {
  void injectAccountsSettingFragment(AccountsSettingFragment accountsSettingFragment);
}
