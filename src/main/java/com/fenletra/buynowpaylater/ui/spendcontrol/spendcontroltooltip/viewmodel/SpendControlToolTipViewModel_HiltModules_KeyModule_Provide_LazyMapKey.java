/*
 * Holds the fully qualified name of SpendControlToolTipViewModel as the string key for the
 * KeyModule entry, and keepFieldType keeps the view model type tied to that name.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel;

public final class SpendControlToolTipViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontroltooltip.viewmodel.SpendControlToolTipViewModel";

  static SpendControlToolTipViewModel keepFieldType;
}
