package com.fenletra.profile.ui.contactdetails;

public final class MobileNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class is not stripped while only its name is
   * used as a key.
   */
  static MobileNumberViewModel keepFieldType;

  // Class name used as the map key for this view model
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.MobileNumberViewModel";
}
