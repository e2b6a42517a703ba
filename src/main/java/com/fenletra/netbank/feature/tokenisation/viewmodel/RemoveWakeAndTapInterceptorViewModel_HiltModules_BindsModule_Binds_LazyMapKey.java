/*
 * Holds the fully qualified class name used as the lazy map key for the bind, plus a field typed
 * with the view model class.
 */
package com.fenletra.netbank.feature.tokenisation.viewmodel;

public final class RemoveWakeAndTapInterceptorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.netbank.feature.tokenisation.viewmodel.RemoveWakeAndTapInterceptorViewModel";

  static RemoveWakeAndTapInterceptorViewModel keepFieldType;
}
