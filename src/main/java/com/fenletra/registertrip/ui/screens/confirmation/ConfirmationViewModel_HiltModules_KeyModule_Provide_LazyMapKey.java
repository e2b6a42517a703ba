/*
 * Stores the fully qualified name of ConfirmationViewModel used as the lazy class key for its
 * key-set entry.
 */
package com.fenletra.registertrip.ui.screens.confirmation;

public final class ConfirmationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.confirmation.ConfirmationViewModel";
        static ConfirmationViewModel keepFieldType;
}
