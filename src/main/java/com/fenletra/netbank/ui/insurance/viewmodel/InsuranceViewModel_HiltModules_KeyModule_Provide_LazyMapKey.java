/*
 * Gives the InsuranceViewModel class name used as the KeyModule lazy key.
 */
package com.fenletra.netbank.ui.insurance.viewmodel;

public final class InsuranceViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InsuranceViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.insurance.viewmodel.InsuranceViewModel";
}
