package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binds modules for BankMessagesListViewModel; it has no instances.
 */
public final class BankMessagesListViewModel_HiltModules {
  private BankMessagesListViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BankMessagesListViewModel vm);
  }
}
