/*
 * Holds the fully qualified class name string used as the lazy map key for the KeyModule provide
 * entry.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel;

public final class OriginationWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static OriginationWelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.investmenttradingorigination.origination.welcome.viewmodel.OriginationWelcomeViewModel";
}
