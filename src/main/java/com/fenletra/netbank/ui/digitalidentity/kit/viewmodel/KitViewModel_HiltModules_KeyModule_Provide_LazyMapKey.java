/*
 * Holds the same class-name key as the BindsModule entry, here for KeyModule.provide, so both map
 * entries name KitViewModel.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

public final class KitViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static KitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel";
}
