/*
 * Supplies the class-name string for the key-set map entry; the typed field keeps
 * EligibilityViewModel referenced.
 */
package com.fenletra.registertrip.ui.screens.eligibility.viewmodel;

public final class EligibilityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EligibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.eligibility.viewmodel.EligibilityViewModel";
}
