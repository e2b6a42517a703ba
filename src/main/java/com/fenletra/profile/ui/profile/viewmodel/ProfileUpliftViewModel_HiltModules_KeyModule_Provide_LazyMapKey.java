package com.fenletra.profile.ui.profile.viewmodel;

/**
 * This string must equal the view model's full class name or the key will not match.
 */
public final class ProfileUpliftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profile.ui.profile.viewmodel.ProfileUpliftViewModel";

  // Keeps the view model type referenced for the lazy class key.
  static ProfileUpliftViewModel keepFieldType;
}
