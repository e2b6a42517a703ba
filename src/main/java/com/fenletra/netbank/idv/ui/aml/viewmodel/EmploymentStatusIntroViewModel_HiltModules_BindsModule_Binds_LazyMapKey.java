/*
 * Holds the BindsModule map key as a class-name string, and keepFieldType keeps the named type
 * referenced so that the name still resolves.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

public final class EmploymentStatusIntroViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EmploymentStatusIntroViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusIntroViewModel";
}
