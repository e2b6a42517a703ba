/*
 * Lets the fragment's component inject the members of a CategorySummaryListFragment in one call.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view;

public interface CategorySummaryListFragment_GeneratedInjector {
  void injectCategorySummaryListFragment(CategorySummaryListFragment categorySummaryListFragment);
}
