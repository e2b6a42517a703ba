/*
 * Holds the class name string that serves as the lazy key for KeyModule's map entry.
 */
package com.fenletra.shortcuts.ui.viewmodel;

public final class ShortcutsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ShortcutsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.shortcuts.ui.viewmodel.ShortcutsViewModel";
}
