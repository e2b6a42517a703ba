package com.fenletra.businesscashflowcoach.ui.conversation;

/**
 * Holds the class name used as lazy map key for the view model.
 */
public final class ConversationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the binds key name so the key module and binds module stay paired.
   */
  public static String lazyClassKeyName = "com.fenletra.businesscashflowcoach.ui.conversation.ConversationViewModel";

  @SuppressWarnings("unused")
  static ConversationViewModel keepFieldType;
}
