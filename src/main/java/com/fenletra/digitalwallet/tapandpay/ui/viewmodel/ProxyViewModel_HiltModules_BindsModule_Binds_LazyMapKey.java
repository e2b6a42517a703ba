/*
 * Stores ProxyViewModel's class name for the BindsModule entry's lazy key; the typed field keeps
 * the class referenced.
 */
package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

public final class ProxyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.digitalwallet.tapandpay.ui.viewmodel.ProxyViewModel";

  static ProxyViewModel keepFieldType;
}
