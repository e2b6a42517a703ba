/*
 * Records, as a string, the full class name that keys the ViewModel's entry in the key-set map.
 */
package com.fenletra.businessoverdraft.ui.view.detail;

public final class BusinessOverdraftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businessoverdraft.ui.view.detail.BusinessOverdraftViewModel";

  static BusinessOverdraftViewModel keepFieldType;
}
