/*
 * Holds the KeyModule set key as a class-name string, and keepFieldType keeps the named type
 * referenced so that the name keeps resolving.
 */
package com.fenletra.netbank.idv.ui.aml.viewmodel;

public final class EmploymentStatusReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EmploymentStatusReviewViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.idv.ui.aml.viewmodel.EmploymentStatusReviewViewModel";
}
