package com.fenletra.netbank.ui.cards.activatecard.neworiginationconsent.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CardlessNewOriginationConsentViewModel_HiltModules {
  private CardlessNewOriginationConsentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(CardlessNewOriginationConsentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence marks the ViewModel as available for key lookup.
     */
    public static boolean provide() {
      return true;
    }
  }
}
