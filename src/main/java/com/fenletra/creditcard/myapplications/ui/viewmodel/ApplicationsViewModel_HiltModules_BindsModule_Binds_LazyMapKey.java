/*
 * Supplies the BindsModule binding's class key as a name string, with a typed field keeping
 * ApplicationsViewModel referenced.
 */
package com.fenletra.creditcard.myapplications.ui.viewmodel;

public final class ApplicationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ApplicationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.creditcard.myapplications.ui.viewmodel.ApplicationsViewModel";
}
