/*
 * Key name for the KeyModule entry, equal to HelpInfoViewModel's fully qualified class name.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class HelpInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.HelpInfoViewModel";

  static HelpInfoViewModel keepFieldType;
}
