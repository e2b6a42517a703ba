/*
 * Stores the fully qualified name of TransactionDeclinedViewModel; it must match that class's
 * actual package and name.
 */
package com.fenletra.authorize3dsecure.payments.ui.viewmodel;

public final class TransactionDeclinedViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.authorize3dsecure.payments.ui.viewmodel.TransactionDeclinedViewModel";

  static TransactionDeclinedViewModel keepFieldType;
}
