/*
 * Holds the lender detail view model's fully qualified class name, the string lazy class key of
 * its binds entry.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

public final class LenderDetailComposeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.LenderDetailComposeViewModel";

  // Keeps the view model type referenced
  static LenderDetailComposeViewModel keepFieldType;
}
