/*
 * Gives the class name used as the KeyModule lazy map key, with a typed field referencing that
 * class.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

public final class InsuranceDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static InsuranceDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.insurance.insurancehub.viewmodel.InsuranceDetailsViewModel";
}
