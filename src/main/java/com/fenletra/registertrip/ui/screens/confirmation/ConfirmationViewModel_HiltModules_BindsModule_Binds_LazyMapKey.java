/*
 * Stores the fully qualified class name that keys ConfirmationViewModel in the lazy class-keyed
 * binding map.
 */
package com.fenletra.registertrip.ui.screens.confirmation;

public final class ConfirmationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.registertrip.ui.screens.confirmation.ConfirmationViewModel";
        static ConfirmationViewModel keepFieldType;
}
