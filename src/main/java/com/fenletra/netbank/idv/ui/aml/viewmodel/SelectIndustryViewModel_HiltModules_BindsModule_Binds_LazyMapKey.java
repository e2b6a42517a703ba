/*
 * Holds the BindsModule map key as a class-name string, and keepFieldType keeps the named type
 * referenced so that the name resolves.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

public final class SelectIndustryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SelectIndustryViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.aml.viewmodel.SelectIndustryViewModel";
}
