/*
 * Holds the class name string that stands for the lazy key of BindsModule.binds; keepFieldType
 * keeps the class referenced.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

public final class TermsAndConditionsFullViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsFullViewModel";

  static TermsAndConditionsFullViewModel keepFieldType;
}
