package com.fenletra.businesscashflowcoach.ui.conversation;

/**
 * Holds the class name used as lazy map key for the view model.
 */
public final class ConversationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Must stay identical to the class's fully qualified name, or the lazy map lookup by this key
   * fails.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.conversation.ConversationViewModel";

  @SuppressWarnings("unused")
  static ConversationViewModel keepFieldType;
}
