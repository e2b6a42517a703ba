package com.fenletra.netbank.ui.cards.activatecard.cardlessfailure.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor blocks instantiation.
 */
public final class CardlessFailureViewModel_HiltModules {
  private CardlessFailureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map.
     */
    public abstract ViewModel binds(CardlessFailureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true to mark CardlessFailureViewModel as a Hilt view model key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
