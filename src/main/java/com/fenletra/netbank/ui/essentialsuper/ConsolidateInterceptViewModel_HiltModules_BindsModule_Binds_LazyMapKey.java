/*
 * Holds the view model's class name as the string key for BindsModule's lazy class map entry.
 */
package com.fenletra.netbank.ui.essentialsuper;

public final class ConsolidateInterceptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConsolidateInterceptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptViewModel";
}
