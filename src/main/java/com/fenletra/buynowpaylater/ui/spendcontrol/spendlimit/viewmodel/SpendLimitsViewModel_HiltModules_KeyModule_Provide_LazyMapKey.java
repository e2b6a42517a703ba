/*
 * Holds the KeyModule map key as the ViewModel's fully qualified class name, with a static field
 * of that type.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel;

public final class SpendLimitsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendlimit.viewmodel.SpendLimitsViewModel";

  static SpendLimitsViewModel keepFieldType;
}
