/*
 * Holds the class name string that stands for the lazy key of BindsModule.binds, and keepFieldType
 * keeps the class itself referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

public final class ZPOWelcomeBackViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel.ZPOWelcomeBackViewModel";

  static ZPOWelcomeBackViewModel keepFieldType;
}
