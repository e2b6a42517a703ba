package com.fenletra.profile.ui.legacy.viewmodel;

/**
 * The key string must match the view model's full class name exactly.
 */
public final class CropImageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profile.ui.legacy.viewmodel.CropImageViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static CropImageViewModel keepFieldType;
}
