/*
 * Holds the ClaimsLandingViewModel class name used as the KeyModule lazy key, plus a typed field.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

public final class ClaimsLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ClaimsLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.insurance.viewmodel.ClaimsLandingViewModel";
}
