package com.fenletra.profile.ui.contactdetails;

/**
 * Preserves the type of the generic class that provides this lazy map key.
 */
public final class PostalAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Preserves the type of the generic class that provides this lazy map key.
   */
  static PostalAddressViewModel keepFieldType;

  /**
   * The lazy key.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.PostalAddressViewModel";
}
