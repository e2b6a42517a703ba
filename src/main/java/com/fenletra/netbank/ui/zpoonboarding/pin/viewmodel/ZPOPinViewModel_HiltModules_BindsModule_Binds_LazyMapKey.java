/*
 * Holds the fully qualified class name used as the lazy map key for ZPOPinViewModel's BindsModule
 * entry.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

public final class ZPOPinViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ZPOPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOPinViewModel";
}
