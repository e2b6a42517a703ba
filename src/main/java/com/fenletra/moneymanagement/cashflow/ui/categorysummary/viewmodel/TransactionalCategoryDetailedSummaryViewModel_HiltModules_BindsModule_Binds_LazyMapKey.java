/*
 * Holds the fully qualified class name that keys the BindsModule entry for
 * TransactionalCategoryDetailedSummaryViewModel, plus an unassigned field of that type.
 */
package com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel;

public final class TransactionalCategoryDetailedSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   static TransactionalCategoryDetailedSummaryViewModel keepFieldType;

   public static String lazyClassKeyName = "com.fenletra.moneymanagement.cashflow.ui.categorysummary.viewmodel.TransactionalCategoryDetailedSummaryViewModel";
}
