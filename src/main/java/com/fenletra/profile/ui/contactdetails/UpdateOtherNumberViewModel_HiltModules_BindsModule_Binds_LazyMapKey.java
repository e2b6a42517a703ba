package com.fenletra.profile.ui.contactdetails;

/**
 * Preserves the type of the generic class that provides this lazy map key.
 */
public final class UpdateOtherNumberViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Preserves the type of the generic class that provides this lazy map key.
   */
  static UpdateOtherNumberViewModel keepFieldType;

  /**
   * The lazy key.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.UpdateOtherNumberViewModel";
}
