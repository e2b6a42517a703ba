/*
 * Keeps the KitViewModel type referenced and records its class name as the string behind the lazy
 * map key of BindsModule.binds.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.viewmodel;

public final class KitViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static KitViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel";
}
