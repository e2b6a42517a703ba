/*
 * Holds ESCustomerViewModel's fully qualified name, which is the string key for KeyModule's lazy
 * class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class ESCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ESCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.ESCustomerViewModel";
}
