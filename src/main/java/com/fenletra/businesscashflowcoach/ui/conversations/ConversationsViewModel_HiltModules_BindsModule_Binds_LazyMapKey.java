/*
 * Gives ConversationsViewModel's name as the string key for the BindsModule map entry, with a
 * typed field that references the class.
 */
package com.fenletra.businesscashflowcoach.ui.conversations;

public final class ConversationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ConversationsViewModel keepFieldType;

  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.conversations.ConversationsViewModel";
}
