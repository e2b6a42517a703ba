/*
 * Declares the one method a Hilt component exposes to inject SpendLimitSummaryFragment.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.view;

public interface SpendLimitSummaryFragment_GeneratedInjector {
  void injectSpendLimitSummaryFragment(SpendLimitSummaryFragment fragment);
}
