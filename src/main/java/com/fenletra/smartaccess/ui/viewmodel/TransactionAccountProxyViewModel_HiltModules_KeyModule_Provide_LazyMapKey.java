/*
 * Holds the view model's class name as the string key for KeyModule's lazy map entry, plus a
 * static field of that type.
 */
package com.fenletra.smartaccess.ui.viewmodel;

public final class TransactionAccountProxyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.TransactionAccountProxyViewModel";

  static TransactionAccountProxyViewModel keepFieldType;
}
