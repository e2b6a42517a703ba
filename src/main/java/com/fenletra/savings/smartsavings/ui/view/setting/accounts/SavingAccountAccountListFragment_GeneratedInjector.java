/*
 * Declares the component method that Hilt_SavingAccountAccountListFragment.inject calls to fill
 * this fragment.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts;

public interface SavingAccountAccountListFragment_GeneratedInjector {
  void injectSavingAccountAccountListFragment(
      SavingAccountAccountListFragment savingAccountAccountListFragment);
}
