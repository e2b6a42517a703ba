/*
 * Holds the view model's fully qualified class name as the string form of the KeyModule
 * @LazyClassKey. keepFieldType is declared for its type and is never assigned here.
 */
package com.fenletra.netbank.ui.commsec.viewmodel;

public final class CommSecProxyNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CommSecProxyNavigationViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.netbank.ui.commsec.viewmodel.CommSecProxyNavigationViewModel";
}
