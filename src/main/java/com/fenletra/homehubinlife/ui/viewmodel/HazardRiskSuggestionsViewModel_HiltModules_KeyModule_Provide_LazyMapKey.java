/*
 * Fully qualified name of the view model, used as the string key of the KeyModule entry. It must
 * match the BindsModule key.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class HazardRiskSuggestionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.HazardRiskSuggestionsViewModel";

  @SuppressWarnings("unused")
  static HazardRiskSuggestionsViewModel keepFieldType = null;
}
