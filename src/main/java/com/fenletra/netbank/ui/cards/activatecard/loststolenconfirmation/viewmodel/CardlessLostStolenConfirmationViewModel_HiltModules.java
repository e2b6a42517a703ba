package com.fenletra.netbank.ui.cards.activatecard.loststolenconfirmation.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of this view model into the ViewModel map and the key that marks it for
 * injection.
 */
public final class CardlessLostStolenConfirmationViewModel_HiltModules {
  private CardlessLostStolenConfirmationViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel.
     */
    public abstract ViewModel binds(CardlessLostStolenConfirmationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The key's presence in the map is what matters; the value is always true.
      return true;
    }
  }
}
