/*
 * Records the view model's fully qualified name as the string key for the KeyModule map entry. It
 * must equal the BindsModule key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class EstimatedTotalEquityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.EstimatedTotalEquityViewModel";

  @SuppressWarnings("unused")
  static EstimatedTotalEquityViewModel keepFieldType = null;
}
