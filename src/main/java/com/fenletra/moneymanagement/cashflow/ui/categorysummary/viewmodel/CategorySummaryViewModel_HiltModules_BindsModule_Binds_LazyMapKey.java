/*
 * Holds the class name that keys the BindsModule entry for CategorySummaryViewModel, plus an
 * unassigned field of that type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

public final class CategorySummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static CategorySummaryViewModel keepFieldType;

   public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.CategorySummaryViewModel";
}
