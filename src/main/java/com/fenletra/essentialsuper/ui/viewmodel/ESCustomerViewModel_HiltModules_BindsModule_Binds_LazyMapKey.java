/*
 * Holds ESCustomerViewModel's fully qualified name, which is the string key for BindsModule's lazy
 * class-keyed map entry.
 */
package com.fenletra.essentialsuper.ui.viewmodel;

public final class ESCustomerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ESCustomerViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.essentialsuper.ui.viewmodel.ESCustomerViewModel";
}
