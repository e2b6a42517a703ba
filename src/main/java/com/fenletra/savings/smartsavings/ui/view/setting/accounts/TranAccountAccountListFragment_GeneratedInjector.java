/*
 * Declares the component method that Hilt_TranAccountAccountListFragment.inject calls to fill this
 * fragment.
 */
package com.fenletra.savings.smartsavings.ui.view.setting.accounts;

public interface TranAccountAccountListFragment_GeneratedInjector {
  void injectTranAccountAccountListFragment(
      TranAccountAccountListFragment tranAccountAccountListFragment);
}
