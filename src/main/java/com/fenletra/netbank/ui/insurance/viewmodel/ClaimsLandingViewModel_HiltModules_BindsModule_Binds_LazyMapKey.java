/*
 * Holds the ClaimsLandingViewModel class name used as the BindsModule lazy key, plus a typed
 * field.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

public final class ClaimsLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ClaimsLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.insurance.viewmodel.ClaimsLandingViewModel";
}
