/*
 * Holds the fully qualified class name used as the lazy map key for the key set entry, plus a
 * field typed with the view model class.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel;

public final class RemoveWakeAndTapInterceptorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.feature.tokenisation.viewmodel.RemoveWakeAndTapInterceptorViewModel";

  static RemoveWakeAndTapInterceptorViewModel keepFieldType;
}
