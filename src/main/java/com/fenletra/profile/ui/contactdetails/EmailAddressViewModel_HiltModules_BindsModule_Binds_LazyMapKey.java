package com.fenletra.profile.ui.contactdetails;

/**
 * Holds the lazy map key for the view model binding; both fields are static and the class is
 * final, so it is never meant to be instantiated.
 */
public final class EmailAddressViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Keeps a class reference to the view model type in the compiled output.
  static EmailAddressViewModel keepFieldType;

  /**
   * A globally unique string used as the lazy map key of the view model; it is the view model's
   * fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.EmailAddressViewModel";
}
