/*
 * Gives the class name used as the BindsModule lazy map key. keepFieldType keeps a typed reference
 * to that class.
 */
package com.fenletra.netbank.ui.insurance.insurancehub.viewmodel;

public final class InsuranceDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static InsuranceDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.insurance.insurancehub.viewmodel.InsuranceDetailsViewModel";
}
