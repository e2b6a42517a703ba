/*
 * Holds the class name used as the lazy map key for KeyModule's entry, the same name BindsModule's
 * key uses.
 */
package com.fenletra.accounts.details.ui.offsets;

public final class OffsetsAccountsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OffsetsAccountsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.accounts.details.ui.offsets.OffsetsAccountsViewModel";
}
