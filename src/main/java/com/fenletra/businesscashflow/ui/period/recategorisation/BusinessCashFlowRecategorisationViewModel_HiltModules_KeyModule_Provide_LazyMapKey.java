/*
 * Holds the view model's full class name as the lazy key for the KeyModule entry; keepFieldType
 * keeps the class referenced.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation;

public final class BusinessCashFlowRecategorisationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationViewModel";

  static BusinessCashFlowRecategorisationViewModel keepFieldType;
}
