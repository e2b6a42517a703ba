package com.fenletra.cards.cardsmodernisation.ui.cardvisual.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CardVisualViewModel_HiltModules {
  private CardVisualViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardVisualViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; presence of the binding is what registers the key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
