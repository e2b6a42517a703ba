/*
 * Holds the same class-name key as the BindsModule counterpart, here for the KeyModule entry.
 */
package com.fenletra.offershub.shoppinghub.ui.error.viewmodel;

public final class ErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.offershub.shoppinghub.ui.error.viewmodel.ErrorViewModel";

  static ErrorViewModel keepFieldType;
}
