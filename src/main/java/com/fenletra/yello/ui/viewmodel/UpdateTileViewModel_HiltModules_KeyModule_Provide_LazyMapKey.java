/*
 * Holds UpdateTileViewModel's fully qualified name as a lazy map key string, beside a field typed
 * with that class.
 */
package com.fenletra.yello.ui.viewmodel;

public final class UpdateTileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.UpdateTileViewModel";

  static UpdateTileViewModel keepFieldType;
}
