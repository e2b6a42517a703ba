package com.fenletra.cards.cardsmodernisation.ui.cardsettings.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Pairs a binding of the view model to the ViewModel type with a key module that marks the class
 * as present in the map.
 */
public final class CardSettingsViewModel_HiltModules {
  private CardSettingsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardSettingsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value is constant; only the existence of the binding matters to the key map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
