/*
 * Holds the class name string that stands for the lazy key of KeyModule.provide; keepFieldType
 * keeps the class referenced.
 */
package com.fenletra.netbank.ui.zpotermsandconditions.viewmodel;

public final class TermsAndConditionsFullViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpotermsandconditions.viewmodel.TermsAndConditionsFullViewModel";

  static TermsAndConditionsFullViewModel keepFieldType;
}
