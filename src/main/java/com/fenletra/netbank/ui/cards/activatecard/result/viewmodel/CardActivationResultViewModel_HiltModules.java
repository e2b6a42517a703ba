package com.fenletra.netbank.ui.cards.activatecard.result.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CardActivationResultViewModel_HiltModules {
  private CardActivationResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so it can sit in a map keyed by class.
     */
    public abstract ViewModel binds(CardActivationResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence, not its value, marks this view model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
