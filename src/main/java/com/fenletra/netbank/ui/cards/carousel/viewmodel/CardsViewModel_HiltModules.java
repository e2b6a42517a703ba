package com.fenletra.netbank.ui.cards.carousel.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for the binding and key modules; the private constructor blocks instantiation.
 */
public final class CardsViewModel_HiltModules {
  private CardsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CardsViewModel as a ViewModel for map-based lookup.
     */
    public abstract ViewModel binds(CardsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
