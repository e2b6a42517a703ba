/*
 * Fully qualified view model name, used as the string key for the BindsModule map entry.
 */
package com.fenletra.offershub.shoppinghub.ui.offerstab;

public final class OffersYelloHubTabViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.offerstab.OffersYelloHubTabViewModel";

  static OffersYelloHubTabViewModel keepFieldType;
}
