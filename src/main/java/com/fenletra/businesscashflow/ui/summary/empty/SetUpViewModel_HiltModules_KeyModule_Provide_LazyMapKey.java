/*
 * Stores the fully qualified SetUpViewModel class name as a string, beside a static field of that
 * type, for the lazy class key of the KeyModule map entry.
 */
package com.fenletra.businesscashflow.ui.summary.empty;

public final class SetUpViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SetUpViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.summary.empty.SetUpViewModel";
}
