/*
 * Supplies the lazy map key for the BindsModule entry of DigitalIdentityLandingViewModel: the
 * fully qualified class name as a string, plus a typed field that keeps the class referenced.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalIdentityLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  // Never assigned; only its declared type matters, keeping the class referenced under shrinking.
  static DigitalIdentityLandingViewModel keepFieldType;

  // Must equal the fully qualified class name exactly, or the map lookup by name misses.
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel.DigitalIdentityLandingViewModel";
}
