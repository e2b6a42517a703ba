package com.fenletra.netbank.ui.cards.activatecard.nophysicalcard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A collection of Dagger/Hilt modules for {@link CardActivationNoPhysicalCardViewModel}.
 */
public final class CardActivationNoPhysicalCardViewModel_HiltModules {
  private CardActivationNoPhysicalCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(CardActivationNoPhysicalCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the entry only marks this view model as one with an injectable binding.
     */
    public static boolean provide() {
      return true;
    }
  }
}
