package com.fenletra.netbank.ui.cards.activatecard.setnumber.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CardActivationSetCvcViewModel_HiltModules {
  private CardActivationSetCvcViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so it can be placed in a class-keyed map.
     */
    public abstract ViewModel binds(CardActivationSetCvcViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence marks this view model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
