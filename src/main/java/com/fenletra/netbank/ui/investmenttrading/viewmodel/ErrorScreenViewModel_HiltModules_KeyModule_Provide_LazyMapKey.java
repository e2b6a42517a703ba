/*
 * String class key for the KeyModule map entry; it must match ErrorScreenViewModel's fully
 * qualified name and the BindsModule key string.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

public final class ErrorScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ErrorScreenViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttrading.viewmodel.ErrorScreenViewModel";
}
