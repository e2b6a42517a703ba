package com.fenletra.screenshareprotect.ui.viewmodel;

/**
 * Holds the class name used as the lazy view model map key.
 */
public final class ScreenShareProtectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The string must equal the fully qualified class name. It is a plain string, so renaming or
   * moving the class does not update it.
   */
  public static String lazyClassKeyName = "com.fenletra.screenshareprotect.ui.viewmodel.ScreenShareProtectViewModel";

  static ScreenShareProtectViewModel keepFieldType;
}
