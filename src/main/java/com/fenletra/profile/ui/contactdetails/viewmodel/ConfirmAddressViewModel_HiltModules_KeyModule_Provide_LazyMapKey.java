/*
 * Holds the view model's fully qualified name as a plain string, which a rename or package move
 * would not update.
 */
package com.fenletra.profile.ui.contactdetails.viewmodel;

public final class ConfirmAddressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.profile.ui.contactdetails.viewmodel.ConfirmAddressViewModel";

  static ConfirmAddressViewModel keepFieldType = null;
}
