package com.fenletra.businesscashflowcoach.ui.conversations;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for ConversationsViewModel; it is never instantiated.
 */
public final class ConversationsViewModel_HiltModules {
  private ConversationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConversationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value itself carries no meaning beyond marking the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
