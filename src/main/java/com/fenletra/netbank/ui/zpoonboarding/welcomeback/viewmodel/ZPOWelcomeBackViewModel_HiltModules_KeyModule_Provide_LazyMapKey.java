/*
 * Holds the class name string used as the lazy key of KeyModule.provide; keepFieldType keeps the
 * class referenced.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel;

public final class ZPOWelcomeBackViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.ui.zpoonboarding.welcomeback.viewmodel.ZPOWelcomeBackViewModel";

  static ZPOWelcomeBackViewModel keepFieldType;
}
