/*
 * Holds the class-name string used as the lazy map key for KeyModule.provide, plus a field of the
 * view-model type that keeps that type referenced.
 */
package com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel;

public final class SpendControlErrorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SpendControlErrorViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.buynowpaylater.ui.spendcontrol.spendcontrolerror.viewmodel.SpendControlErrorViewModel";
}
