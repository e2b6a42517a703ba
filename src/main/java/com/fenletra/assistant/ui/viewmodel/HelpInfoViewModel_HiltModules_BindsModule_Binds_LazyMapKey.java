/*
 * Lazy class key name for the BindsModule entry, set to HelpInfoViewModel's fully qualified class
 * name.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class HelpInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.HelpInfoViewModel";

  static HelpInfoViewModel keepFieldType;
}
