package com.fenletra.smartaccess.ui.viewmodel;

/**
 * Key holder for the key entry; its name must stay equal to the one in the binds key holder.
 */
public final class DebitMastercardDefaultAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static DebitMastercardDefaultAddressViewModel keepFieldType;

  /**
   * The name must match the binds key name above, or the two entries will not pair up.
   */
  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.DebitMastercardDefaultAddressViewModel";
}
