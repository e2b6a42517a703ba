/*
 * Holds, as a string, the full class name that keys the rate-screen ViewModel's entry in the
 * key-set map.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo;

public final class BusinessOverdraftRateScreenViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businessoverdraft.ui.view.rateinfo.BusinessOverdraftRateScreenViewModel";

  static BusinessOverdraftRateScreenViewModel keepFieldType;
}
