package com.fenletra.screenshareprotect.ui.viewmodel;

/**
 * Holds the class name used as the lazy view model key set entry.
 */
public final class ScreenShareSafeCoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * This must match the fully qualified class name exactly. Renaming or moving the class does not
   * update it.
   */
  public static String lazyClassKeyName = "com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareSafeCoverViewModel";

  static ScreenShareSafeCoverViewModel keepFieldType;
}
