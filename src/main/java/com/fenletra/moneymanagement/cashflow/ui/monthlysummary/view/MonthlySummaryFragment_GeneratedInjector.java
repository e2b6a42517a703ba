/*
 * Injection hook that Hilt_MonthlySummaryFragment calls through its fragment component.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view;

public interface MonthlySummaryFragment_GeneratedInjector {
  void injectMonthlySummaryFragment(MonthlySummaryFragment monthlySummaryFragment);
}
