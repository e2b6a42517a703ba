/*
 * Same class key name for KeyModule's entry; the field's type keeps it linked to
 * ConversationViewModel.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.ConversationViewModel";

  static ConversationViewModel keepFieldType;
}
