package com.fenletra.profile.ui.theme.viewmodel;

public final class ThemeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Same key name as the binds module's key class, so both entries refer to ThemeViewModel.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.theme.viewmodel.ThemeViewModel";

  // Typed reference to the class named by the key.
  static ThemeViewModel keepFieldType;
}
