/*
 * Holds ErrorViewModel's full class name as a string key, plus a field typed to that class.
 */
package com.fenletra.offershub.shoppinghub.ui.error.viewmodel;

public final class ErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.error.viewmodel.ErrorViewModel";

  static ErrorViewModel keepFieldType;
}
