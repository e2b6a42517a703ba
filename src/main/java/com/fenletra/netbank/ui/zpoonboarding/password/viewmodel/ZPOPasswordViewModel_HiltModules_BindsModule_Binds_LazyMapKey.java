/*
 * Gives BindsModule's map key as a class-name string, and keepFieldType keeps the class
 * referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.password.viewmodel;

public final class ZPOPasswordViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ZPOPasswordViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.password.viewmodel.ZPOPasswordViewModel";
}
