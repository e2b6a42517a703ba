/*
 * Holds UserLocationDetailsViewModel's fully qualified name as the lazy class key for the
 * BindsModule binding.
 */
package com.fenletra.netbank.ui.mfa.viewmodel;

public final class UserLocationDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static UserLocationDetailsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.mfa.viewmodel.UserLocationDetailsViewModel";
}
