/*
 * Holds NonESCustomerViewModel's fully qualified name, which is the string key for KeyModule's
 * lazy class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class NonESCustomerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static NonESCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.NonESCustomerViewModel";
}
