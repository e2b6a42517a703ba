/*
 * Key name for the key-set entry of ChatViewModel, spelled as its fully qualified class name.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class ChatViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.ChatViewModel";

  static ChatViewModel keepFieldType;
}
