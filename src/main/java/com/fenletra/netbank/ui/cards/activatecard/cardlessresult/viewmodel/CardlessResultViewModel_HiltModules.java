package com.fenletra.netbank.ui.cards.activatecard.cardlessresult.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CardlessResultViewModel_HiltModules {
  private CardlessResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardlessResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence as a key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
