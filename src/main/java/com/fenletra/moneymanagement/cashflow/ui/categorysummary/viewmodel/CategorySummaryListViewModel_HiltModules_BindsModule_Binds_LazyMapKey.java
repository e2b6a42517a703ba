/*
 * Holds the fully qualified class name used as the lazy key for the BindsModule map entry,
 * together with an unassigned static field of the view model's type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

public final class CategorySummaryListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static CategorySummaryListViewModel keepFieldType;

   public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.CategorySummaryListViewModel";
}
