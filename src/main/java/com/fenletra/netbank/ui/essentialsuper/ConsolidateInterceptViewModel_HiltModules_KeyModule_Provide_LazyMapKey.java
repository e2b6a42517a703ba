/*
 * Holds the view model's class name as the string key for KeyModule's lazy class map entry,
 * matching BindsModule's key.
 */
package com.fenletra.netbank.ui.essentialsuper;

public final class ConsolidateInterceptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConsolidateInterceptViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptViewModel";
}
