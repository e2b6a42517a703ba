package com.fenletra.profile.ui.legacy.viewmodel;

/**
 * Names the view model by its class name so the map key can be resolved without loading the class
 * early.
 */
public final class CropImageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profile.ui.legacy.viewmodel.CropImageViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static CropImageViewModel keepFieldType;
}
