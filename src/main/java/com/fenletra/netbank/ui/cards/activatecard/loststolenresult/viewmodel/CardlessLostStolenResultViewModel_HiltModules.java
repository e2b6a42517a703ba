package com.fenletra.netbank.ui.cards.activatecard.loststolenresult.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for the two modules that register the view model: one binds it as a ViewModel, the
 * other marks its key.
 */
public final class CardlessLostStolenResultViewModel_HiltModules {
  private CardlessLostStolenResultViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model under the ViewModel type so it can be looked up by class key.
     */
    public abstract ViewModel binds(CardlessLostStolenResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a binding exists for this key.
     */
    public static boolean provide() {
      return true;
    }
  }
}
