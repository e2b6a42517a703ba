/*
 * Holds WelcomeViewModel's fully qualified name as the lazy key string for the KeyModule entry,
 * with a field typed with that class.
 */
package com.fenletra.yello.ui.viewmodel;

public final class WelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.yello.ui.viewmodel.WelcomeViewModel";

  static WelcomeViewModel keepFieldType;
}
