/*
 * Holds the same fully qualified class name as the lazy key for KeyModule's provide binding.
 */
package com.fenletra.netbank.ui.mfa.viewmodel;

public final class UserLocationDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static UserLocationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.mfa.viewmodel.UserLocationDetailsViewModel";
}
