package com.fenletra.netbank.ui.payments.namecheck.viewmodel;

/**
 * Holds the view model class name used as the lazy map key.
 */
public final class NameCheckViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The name must match the one in the binds key, or the key and the binding stop lining up.
   */
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.payments.namecheck.viewmodel.NameCheckViewModel";

  static NameCheckViewModel keepFieldType;
}
