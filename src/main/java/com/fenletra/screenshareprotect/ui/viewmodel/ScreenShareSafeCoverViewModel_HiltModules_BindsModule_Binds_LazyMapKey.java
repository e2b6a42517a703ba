package com.fenletra.screenshareprotect.ui.viewmodel;

/**
 * Holds the class name used as the lazy view model map key.
 */
public final class ScreenShareSafeCoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal the fully qualified class name. Renaming or moving the class does not
   * update it.
   */
  public static String lazyClassKeyName = "com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareSafeCoverViewModel";

  static ScreenShareSafeCoverViewModel keepFieldType;
}
