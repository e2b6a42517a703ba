/*
 * Holds, as a string, the class name that serves as a lazy map key for
 * LenderDetailComposeViewModel, with a static field typed to that class.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class LenderDetailComposeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.LenderDetailComposeViewModel";
  static LenderDetailComposeViewModel keepFieldType;
}
