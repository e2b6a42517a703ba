package com.fenletra.managecreditcard.limit.ui.api.viewmodel;

/**
 * Holds the fully qualified class name used as the map key for the view model.
 */
public final class ManageCreditCardLimitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps a reference to the view model type so the class name below stays tied to a real class.
   */
  static ManageCreditCardLimitViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name and the name held by the binds-module key.
   */
  public static String lazyClassKeyName = "com.fenletra.managecreditcard.limit.ui.api.viewmodel.ManageCreditCardLimitViewModel";
}
