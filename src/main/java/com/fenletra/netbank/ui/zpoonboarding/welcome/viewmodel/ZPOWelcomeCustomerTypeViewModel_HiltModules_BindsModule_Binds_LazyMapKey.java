/*
 * Holds the view model's fully qualified class name as the lazy map key, tied to a field of that
 * type.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel;

public final class ZPOWelcomeCustomerTypeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ZPOWelcomeCustomerTypeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeCustomerTypeViewModel";
}
