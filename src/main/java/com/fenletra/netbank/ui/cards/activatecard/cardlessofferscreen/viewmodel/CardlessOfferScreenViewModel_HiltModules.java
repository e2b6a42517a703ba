package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two modules that register CardlessOfferScreenViewModel in the injected view model map.
 */
public final class CardlessOfferScreenViewModel_HiltModules {
  private CardlessOfferScreenViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value itself is unused; the entry's presence marks the class key as an injectable view
      // model.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel so it is found in the map under its class key.
     */
    public abstract ViewModel binds(CardlessOfferScreenViewModel cardlessOfferScreenViewModel);
  }
}
