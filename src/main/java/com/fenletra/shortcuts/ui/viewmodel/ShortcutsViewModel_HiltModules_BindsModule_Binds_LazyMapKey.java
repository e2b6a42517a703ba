/*
 * Holds the class name string that serves as the lazy key for BindsModule's map entry.
 */
package com.fenletra.shortcuts.ui.viewmodel;

public final class ShortcutsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ShortcutsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewModel";
}
