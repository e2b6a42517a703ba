/*
 * Holds the class name used as the lazy map key for BindsModule's entry.
 */
package com.fenletra.accounts.details.ui.offsets;

public final class OffsetsAccountsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static OffsetsAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.accounts.details.ui.offsets.OffsetsAccountsViewModel";
}
