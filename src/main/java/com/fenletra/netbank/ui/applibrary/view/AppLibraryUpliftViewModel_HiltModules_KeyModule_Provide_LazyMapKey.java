/*
 * Holds the class name used as the lazy map key for the KeyModule binding.
 */
package com.fenletra.netbank.ui.applibrary.view;

public final class AppLibraryUpliftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static AppLibraryUpliftViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.applibrary.view.AppLibraryUpliftViewModel";
}
