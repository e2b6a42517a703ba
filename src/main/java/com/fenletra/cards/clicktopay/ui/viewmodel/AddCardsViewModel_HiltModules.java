package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; it cannot be instantiated.
 */
public final class AddCardsViewModel_HiltModules {
  private AddCardsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AddCardsViewModel as a ViewModel in the map keyed by class.
     */
    public abstract ViewModel binds(AddCardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true; only the key's presence matters.
      return true;
    }
  }
}
