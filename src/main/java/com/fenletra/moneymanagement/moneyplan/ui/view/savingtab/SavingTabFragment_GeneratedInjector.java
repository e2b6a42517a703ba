/*
 * Lets the fragment's component fill the injected fields of a SavingTabFragment.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.savingtab;

public interface SavingTabFragment_GeneratedInjector {
  void injectSavingTabFragment(SavingTabFragment savingTabFragment);
}
