/*
 * Holds the view model's fully qualified class name as the key set's lazy map key, tied to a field
 * of that type.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

public final class ZPOWelcomeRecoverProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ZPOWelcomeRecoverProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeRecoverProfileViewModel";
}
