/*
 * Holds the view model's fully qualified class name as the string key for the KeyModule entry.
 */
package com.fenletra.recategorisation.ui.viewmodels;

public final class ChangeCategoryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.recategorisation.ui.viewmodels.ChangeCategoryViewModel";

  static ChangeCategoryViewModel keepFieldType;
}
