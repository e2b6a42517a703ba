package com.fenletra.netbank.ui.cards.activatecard.productswitchconsent.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CardlessProductSwitchConsentViewModel_HiltModules {
  private CardlessProductSwitchConsentViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel multibinding; abstract with a private constructor, so
   * it is never created.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardlessProductSwitchConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the key under which this entry is registered matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
