/*
 * Holds the class name that keys the KeyModule entry for CategorySummaryViewModel, plus an
 * unassigned field of that type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

public final class CategorySummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   static CategorySummaryViewModel keepFieldType;

   public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.CategorySummaryViewModel";
}
