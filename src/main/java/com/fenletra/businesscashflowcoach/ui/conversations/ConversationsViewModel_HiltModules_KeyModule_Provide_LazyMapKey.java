/*
 * Gives ConversationsViewModel's name as the string key for the KeyModule map entry, with a typed
 * field that references the class.
 */
package com.fenletra.businesscashflowcoach.ui.conversations;

public final class ConversationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ConversationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.conversations.ConversationsViewModel";
}
