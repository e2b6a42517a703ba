/*
 * Holds YelloHubViewModel's fully qualified name as the lazy key string for the BindsModule entry,
 * beside a field typed with that class.
 */
package com.fenletra.yello.ui.viewmodel;

public final class YelloHubViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.YelloHubViewModel";

  static YelloHubViewModel keepFieldType;
}
