/*
 * Holds the class-name string used as the lazy map key for BindsModule.binds, plus a field of the
 * view-model type that keeps that type referenced.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

public final class SpendControlErrorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SpendControlErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorViewModel";
}
