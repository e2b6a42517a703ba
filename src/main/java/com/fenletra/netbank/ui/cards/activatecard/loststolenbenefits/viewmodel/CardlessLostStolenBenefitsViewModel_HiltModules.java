package com.fenletra.netbank.ui.cards.activatecard.loststolenbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; it is never instantiated.
 */
public final class CardlessLostStolenBenefitsViewModel_HiltModules {
  private CardlessLostStolenBenefitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CardlessLostStolenBenefitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the presence of this entry, not its value, is what marks the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
