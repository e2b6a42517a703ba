/*
 * Holds, as a string, the full class name that keys the rate-screen ViewModel's entry in the binds
 * map.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo;

public final class BusinessOverdraftRateScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businessoverdraft.ui.view.rateinfo.BusinessOverdraftRateScreenViewModel";

  static BusinessOverdraftRateScreenViewModel keepFieldType;
}
