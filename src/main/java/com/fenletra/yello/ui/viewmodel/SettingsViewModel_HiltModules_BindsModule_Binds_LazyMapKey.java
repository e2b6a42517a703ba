package com.fenletra.yello.ui.viewmodel;

/**
 * Lazy key name used for the binding entry.
 */
public final class SettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static SettingsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.SettingsViewModel";
}
