/*
 * Fully qualified view model name used as the string key of the KeyModule entry.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

public final class HazardRiskRatingsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.homehubinlife.ui.viewmodel.HazardRiskRatingsViewModel";

  @SuppressWarnings("unused")
  static HazardRiskRatingsViewModel keepFieldType = null;
}
