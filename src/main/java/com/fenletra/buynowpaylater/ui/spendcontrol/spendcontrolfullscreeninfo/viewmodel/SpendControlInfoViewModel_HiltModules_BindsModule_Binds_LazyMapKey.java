/*
 * Holds the fully qualified name of SpendControlInfoViewModel as the string key for the
 * BindsModule map entry, and keepFieldType refers to the view model type so the type stays tied to
 * that name.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel;

public final class SpendControlInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolfullscreeninfo.viewmodel.SpendControlInfoViewModel";

  static SpendControlInfoViewModel keepFieldType;
}
