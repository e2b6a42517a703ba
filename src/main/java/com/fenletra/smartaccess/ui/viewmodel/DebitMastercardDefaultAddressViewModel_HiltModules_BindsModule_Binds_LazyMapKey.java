package com.fenletra.smartaccess.ui.viewmodel;

/**
 * Key holder for the binds entry; its name string must match the view model class.
 */
public final class DebitMastercardDefaultAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps the view model class referenced for the lazy class key.
  static DebitMastercardDefaultAddressViewModel keepFieldType;

  /**
   * The name must be fully qualified and match the class exactly, or the lookup by class key
   * misses.
   */
  public static String lazyClassKeyName = "com.fenletra.smartaccess.ui.viewmodel.DebitMastercardDefaultAddressViewModel";
}
