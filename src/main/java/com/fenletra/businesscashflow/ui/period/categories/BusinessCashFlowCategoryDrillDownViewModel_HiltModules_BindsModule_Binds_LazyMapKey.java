/*
 * Holds the drill-down view model's fully qualified class name as the lazy key for BindsModule's
 * binds entry, with a static field of that type.
 */
package com.fenletra.businesscashflow.ui.period.categories;

public final class BusinessCashFlowCategoryDrillDownViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.categories.BusinessCashFlowCategoryDrillDownViewModel";

  static BusinessCashFlowCategoryDrillDownViewModel keepFieldType;
}
