/*
 * Contract the generated component implements to inject a SpendingTabFragment.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view.spendingtab;

public interface SpendingTabFragment_GeneratedInjector {
  void injectSpendingTabFragment(SpendingTabFragment spendingTabFragment);
}
