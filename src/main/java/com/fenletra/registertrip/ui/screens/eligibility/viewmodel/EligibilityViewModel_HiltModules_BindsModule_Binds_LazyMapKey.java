/*
 * Supplies the class-name string used as the lazy map key; the typed field keeps
 * EligibilityViewModel referenced.
 */
package com.fenletra.registertrip.ui.screens.eligibility.viewmodel;

public final class EligibilityViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EligibilityViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.eligibility.viewmodel.EligibilityViewModel";
}
