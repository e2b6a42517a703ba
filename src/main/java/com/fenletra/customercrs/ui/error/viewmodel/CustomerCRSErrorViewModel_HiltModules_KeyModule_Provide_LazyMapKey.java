/*
 * Holds the view model's class name, used as the lazy key for its key-set entry.
 */
package com.fenletra.customercrs.ui.error.viewmodel;

public final class CustomerCRSErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerCRSErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.error.viewmodel.CustomerCRSErrorViewModel";
}
