/*
 * Holds the map key as the ViewModel's fully qualified class name, plus a static field of that
 * type that keeps it referenced.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

public final class SpendLimitsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitsViewModel";

  static SpendLimitsViewModel keepFieldType;
}
