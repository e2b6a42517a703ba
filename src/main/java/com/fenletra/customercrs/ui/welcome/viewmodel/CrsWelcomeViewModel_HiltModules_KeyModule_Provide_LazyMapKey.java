/*
 * Carries CrsWelcomeViewModel's fully qualified name as the string key for its key-set entry.
 */
package com.fenletra.customercrs.ui.welcome.viewmodel;

public final class CrsWelcomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static CrsWelcomeViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.customercrs.ui.welcome.viewmodel.CrsWelcomeViewModel";
}
