/*
 * Holds the view model's fully qualified class name as the lazy map key, tied to a field of that
 * type.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

public final class ZPOWelcomeRecoverProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ZPOWelcomeRecoverProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeRecoverProfileViewModel";
}
