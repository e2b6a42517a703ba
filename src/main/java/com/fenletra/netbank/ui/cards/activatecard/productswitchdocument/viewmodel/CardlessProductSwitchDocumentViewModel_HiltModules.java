package com.fenletra.netbank.ui.cards.activatecard.productswitchdocument.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class CardlessProductSwitchDocumentViewModel_HiltModules {
  private CardlessProductSwitchDocumentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value itself carries no meaning; the binding's existence marks the view model
     * as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(CardlessProductSwitchDocumentViewModel vm);
  }
}
