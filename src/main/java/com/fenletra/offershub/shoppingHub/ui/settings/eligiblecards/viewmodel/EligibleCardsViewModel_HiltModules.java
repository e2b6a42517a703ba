package com.fenletra.offershub.shoppinghub.ui.settings.eligiblecards.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the key and binding modules; the private constructor stops instances.
 */
public final class EligibleCardsViewModel_HiltModules {
  private EligibleCardsViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can go into the keyed map.
     */
    public abstract ViewModel binds(EligibleCardsViewModel vm);
  }
}
