package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

/**
 * Holds the view model class name used as the lazy map key.
 */
public final class NameCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * The key is the fully qualified class name as a string, so a rename or move of
   * NameCheckViewModel must update it.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.namecheck.viewmodel.NameCheckViewModel";

  /**
   * This field keeps a type reference to NameCheckViewModel so the class stays linked to the key.
   */
  static NameCheckViewModel keepFieldType;
}
