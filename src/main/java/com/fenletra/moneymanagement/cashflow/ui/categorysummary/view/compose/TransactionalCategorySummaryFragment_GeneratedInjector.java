/*
 * Receives a TransactionalCategorySummaryFragment from the fragment's component so that its fields
 * can be filled.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.view.compose;

public interface TransactionalCategorySummaryFragment_GeneratedInjector {
   void injectTransactionalCategorySummaryFragment(
      TransactionalCategorySummaryFragment fragment
   );
}
