package com.fenletra.assistant.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module classes; it can't be created.
 */
public final class ConversationViewModel_HiltModules {
  private ConversationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the conversation view model to the base ViewModel type.
     */
    public abstract ViewModel binds(ConversationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Always true; only marks the key as present.
      return true;
    }
  }
}
