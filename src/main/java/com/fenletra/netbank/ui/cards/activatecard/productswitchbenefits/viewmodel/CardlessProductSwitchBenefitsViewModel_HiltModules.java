package com.fenletra.netbank.ui.cards.activatecard.productswitchbenefits.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * A collection of Dagger/Hilt modules for {@link CardlessProductSwitchBenefitsViewModel}.
 */
public final class CardlessProductSwitchBenefitsViewModel_HiltModules {
  private CardlessProductSwitchBenefitsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel keyed by its class.
     */
    public abstract ViewModel binds(CardlessProductSwitchBenefitsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; it only marks this view model as Hilt-injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
