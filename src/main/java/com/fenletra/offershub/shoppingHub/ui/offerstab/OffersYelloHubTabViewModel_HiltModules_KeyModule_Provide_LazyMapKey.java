/*
 * Fully qualified view model name, used as the string key for the KeyModule key-set entry.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab;

public final class OffersYelloHubTabViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.offerstab.OffersYelloHubTabViewModel";

  static OffersYelloHubTabViewModel keepFieldType;
}
