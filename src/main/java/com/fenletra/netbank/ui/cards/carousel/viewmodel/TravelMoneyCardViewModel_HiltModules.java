package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for TravelMoneyCardViewModel; the private constructor blocks instantiation.
 */
public final class TravelMoneyCardViewModel_HiltModules {
  private TravelMoneyCardViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds TravelMoneyCardViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(TravelMoneyCardViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
