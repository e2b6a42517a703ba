/*
 * Holds the class name string that stands for the lazy key of BindsModule.binds; keepFieldType
 * keeps the class referenced.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

public final class TermsAndConditionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsViewModel";

  static TermsAndConditionsViewModel keepFieldType;
}
