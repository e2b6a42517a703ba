package com.fenletra.yello.ui.viewmodel;

/**
 * Lazy key name used to bind the view model.
 */
public final class OptOutViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced so the lazy class key can be resolved.
  static OptOutViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.OptOutViewModel";
}
