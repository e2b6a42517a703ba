package com.fenletra.businesscashflowcoach.ui.accountselection;

/**
 * Holds the class name used as lazy map key for the view model.
 */
public final class AccountSelectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the binds key name so both modules refer to the same view model.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.accountselection.AccountSelectionViewModel";

  @SuppressWarnings("unused")
  static AccountSelectionViewModel keepFieldType;
}
