package com.fenletra.businesscashflowcoach.ui.conversation;

import androidx.lifecycle.ViewModel;

/**
 * A utility class to help AndroidX Hilt components find their modules.
 */
public final class ConversationViewModel_HiltModules {
  /**
   * Marks the conversation view model key as present; provide() always returns true.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ConversationViewModel through the ViewModel type.
     */
    public abstract ViewModel binds(ConversationViewModel conversation_vm);
  }

  private ConversationViewModel_HiltModules() {
  }
}
