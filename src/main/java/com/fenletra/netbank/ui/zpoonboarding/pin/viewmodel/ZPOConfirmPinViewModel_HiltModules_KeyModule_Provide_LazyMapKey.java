/*
 * Holds the fully qualified class name used as the lazy map key for the KeyModule entry of
 * ZPOConfirmPinViewModel.
 */
package com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel;

public final class ZPOConfirmPinViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ZPOConfirmPinViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.pin.viewmodel.ZPOConfirmPinViewModel";
}
