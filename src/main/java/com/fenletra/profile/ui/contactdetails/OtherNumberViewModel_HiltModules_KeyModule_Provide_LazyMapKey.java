package com.fenletra.profile.ui.contactdetails;

/**
 * Preserves the type of the generic class that provides this lazy map key.
 */
public final class OtherNumberViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Preserves the type of the generic class that provides this lazy map key.
   */
  static OtherNumberViewModel keepFieldType;

  /**
   * The lazy key.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.OtherNumberViewModel";
}
