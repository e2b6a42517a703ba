/*
 * Holds ConversationViewModel's fully qualified name, the string form of the lazy class key for
 * the bind.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.ConversationViewModel";

  static ConversationViewModel keepFieldType;
}
