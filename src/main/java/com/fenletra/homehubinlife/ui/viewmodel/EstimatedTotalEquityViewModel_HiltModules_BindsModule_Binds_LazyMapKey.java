/*
 * Holds the view model's fully qualified name, which serves as the string key for the BindsModule
 * map entry.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class EstimatedTotalEquityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.EstimatedTotalEquityViewModel";

  @SuppressWarnings("unused")
  static EstimatedTotalEquityViewModel keepFieldType = null;
}
