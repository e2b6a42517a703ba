/*
 * Holds the fully qualified class name that keys the KeyModule entry for
 * TransactionalCategoryDetailedSummaryViewModel, plus an unassigned field of that type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

public final class TransactionalCategoryDetailedSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static TransactionalCategoryDetailedSummaryViewModel keepFieldType;

   public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.TransactionalCategoryDetailedSummaryViewModel";
}
