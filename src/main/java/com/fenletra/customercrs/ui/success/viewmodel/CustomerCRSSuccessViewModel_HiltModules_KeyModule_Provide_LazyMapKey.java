/*
 * Holds the view model's class name, used as the lazy key for its key-set entry.
 */
package com.fenletra.customercrs.ui.success.viewmodel;

public final class CustomerCRSSuccessViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CustomerCRSSuccessViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.success.viewmodel.CustomerCRSSuccessViewModel";
}
