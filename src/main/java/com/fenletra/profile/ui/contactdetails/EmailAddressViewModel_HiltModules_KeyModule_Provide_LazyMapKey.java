package com.fenletra.profile.ui.contactdetails;

/**
 * Second lazy key holder for the same view model; its key string matches the binds module key, so
 * both refer to one entry.
 */
public final class EmailAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  // Keeps a class reference to the view model type in the compiled output.
  static EmailAddressViewModel keepFieldType;

  /**
   * A globally unique string used as the lazy map key of the view model; it is the view model's
   * fully qualified class name.
   */
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.EmailAddressViewModel";
}
