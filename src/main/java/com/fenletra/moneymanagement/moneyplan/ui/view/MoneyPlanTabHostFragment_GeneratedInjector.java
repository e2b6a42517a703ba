/*
 * Lets the fragment's component fill the injected fields of a MoneyPlanTabHostFragment.
 */
package com.fenletra.moneymanagement.moneyplan.ui.view;

public interface MoneyPlanTabHostFragment_GeneratedInjector {
  void injectMoneyPlanTabHostFragment(MoneyPlanTabHostFragment moneyPlanTabHostFragment);
}
