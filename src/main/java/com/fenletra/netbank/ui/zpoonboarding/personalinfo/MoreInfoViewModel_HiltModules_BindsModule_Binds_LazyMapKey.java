/*
 * Gives BindsModule's map key as a class-name string, and keepFieldType keeps the class
 * referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.personalinfo;

public final class MoreInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static MoreInfoViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.personalinfo.MoreInfoViewModel";
}
