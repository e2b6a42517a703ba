package com.fenletra.profile.ui.profile.viewmodel;

/**
 * Names the view model by class name so the key resolves without loading the class up front.
 */
public final class ProfileUpliftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profile.ui.profile.viewmodel.ProfileUpliftViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ProfileUpliftViewModel keepFieldType;
}
