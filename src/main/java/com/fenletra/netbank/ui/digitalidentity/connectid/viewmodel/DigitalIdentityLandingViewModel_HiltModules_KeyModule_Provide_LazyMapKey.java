/*
 * Stores DigitalIdentityLandingViewModel's fully qualified class name as a string key; the typed
 * field ties this holder to that class.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

public final class DigitalIdentityLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DigitalIdentityLandingViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.DigitalIdentityLandingViewModel";
}
