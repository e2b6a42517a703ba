package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder; the private constructor keeps it from being instantiated.
 */
public final class CardLostStolenViewModel_HiltModules {
  private CardLostStolenViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Publishes the view model under ViewModel for the keyed map.
     */
    public abstract ViewModel binds(CardLostStolenViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is constant; only the key's presence registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
