/*
 * Fully qualified name of the view model, used as the string key of the BindsModule entry.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class HazardRiskSuggestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.HazardRiskSuggestionsViewModel";

  @SuppressWarnings("unused")
  static HazardRiskSuggestionsViewModel keepFieldType = null;
}
