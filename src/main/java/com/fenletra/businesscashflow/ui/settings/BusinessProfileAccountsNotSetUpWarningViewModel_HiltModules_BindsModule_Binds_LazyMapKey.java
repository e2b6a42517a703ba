/*
 * Holds the string form of the class key for the view model map binding, plus a field of the view
 * model's type.
 */
package com.fenletra.businesscashflow.ui.settings;

public final class BusinessProfileAccountsNotSetUpWarningViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.businesscashflow.ui.settings.BusinessProfileAccountsNotSetUpWarningViewModel";

  /**
   * Never set; it exists only so the view model type stays referenced.
   */
  static BusinessProfileAccountsNotSetUpWarningViewModel keepFieldType;
}
