package com.fenletra.assistant.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two module classes; the private constructor keeps it from being created.
 */
public final class ChatViewModel_HiltModules {
  private ChatViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Maps the chat view model to the base ViewModel type for lookup.
     */
    public abstract ViewModel binds(ChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks the view model as present in the keyed set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
