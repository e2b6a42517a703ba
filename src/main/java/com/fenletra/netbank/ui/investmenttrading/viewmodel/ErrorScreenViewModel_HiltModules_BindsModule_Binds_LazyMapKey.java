/*
 * Holds the string form of the class key for the BindsModule map entry; it must stay equal to
 * ErrorScreenViewModel's fully qualified name.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class ErrorScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ErrorScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.ErrorScreenViewModel";
}
