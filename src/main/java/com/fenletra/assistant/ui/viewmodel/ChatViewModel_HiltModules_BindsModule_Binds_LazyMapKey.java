/*
 * Records ChatViewModel's fully qualified name as the string form of its lazy class key.
 */
package com.fenletra.assistant.ui.viewmodel;

public final class ChatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.fenletra.assistant.ui.viewmodel.ChatViewModel";

  static ChatViewModel keepFieldType;
}
