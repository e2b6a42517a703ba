/*
 * Supplies the KeyModule binding's class key as a name string, with a typed field keeping
 * UnsupportedApplicationsViewModel referenced.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

public final class UnsupportedApplicationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UnsupportedApplicationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.creditcard.myapplications.ui.viewmodel.UnsupportedApplicationsViewModel";
}
