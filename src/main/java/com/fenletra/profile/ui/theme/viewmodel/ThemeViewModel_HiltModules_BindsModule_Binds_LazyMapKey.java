package com.fenletra.profile.ui.theme.viewmodel;

public final class ThemeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Key holding the view model's class name as a string.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.theme.viewmodel.ThemeViewModel";

  // Typed reference to the class named by the key.
  static ThemeViewModel keepFieldType;
}
