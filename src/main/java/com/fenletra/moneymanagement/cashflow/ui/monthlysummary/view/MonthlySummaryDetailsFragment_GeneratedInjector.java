/*
 * Declares the hook the fragment component implements to inject MonthlySummaryDetailsFragment.
 */
package com.fenletra.moneymanagement.cashflow.ui.monthlysummary.view;

public interface MonthlySummaryDetailsFragment_GeneratedInjector {
  void injectMonthlySummaryDetailsFragment(
      MonthlySummaryDetailsFragment monthlySummaryDetailsFragment);
}
