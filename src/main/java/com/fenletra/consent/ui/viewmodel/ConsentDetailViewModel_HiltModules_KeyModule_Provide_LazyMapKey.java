/*
 * Keeps ConsentDetailViewModel's fully qualified name as the string form of the KeyModule map key.
 */
package com.fenletra.consent.ui.viewmodel;

public final class ConsentDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings("unused")
  static ConsentDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.consent.ui.viewmodel.ConsentDetailViewModel";
}
