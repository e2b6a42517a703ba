package com.fenletra.notificationfeed.ui.bankmessages.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that register BankMessagesDetailsViewModel in the view model map; it has
 * no instances.
 */
public final class BankMessagesDetailsViewModel_HiltModules {
  private BankMessagesDetailsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking the key as present for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BankMessagesDetailsViewModel vm);
  }
}
