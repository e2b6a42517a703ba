package com.fenletra.businesscashflowcoach.ui.accountselection;

/**
 * Holds the class name used as lazy map key for the view model.
 */
public final class AccountSelectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must match the view model's fully qualified class name exactly, or the lazy map lookup by this
   * key fails.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionViewModel";

  /**
   * Keeps a typed reference so the class stays linked to this key.
   */
  @SuppressWarnings("unused")
  static AccountSelectionViewModel keepFieldType;
}
