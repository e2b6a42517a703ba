/*
 * Holds the string key naming WelcomeViewModel for the key module's lazy class-keyed key-set
 * entry.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static WelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.digitalwallet.tapandpay.ui.viewmodel.WelcomeViewModel";
}
