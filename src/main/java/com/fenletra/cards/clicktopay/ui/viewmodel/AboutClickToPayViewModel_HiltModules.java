package com.fenletra.cards.clicktopay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; it cannot be instantiated.
 */
public final class AboutClickToPayViewModel_HiltModules {
  private AboutClickToPayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes AboutClickToPayViewModel as a ViewModel for the map keyed by class.
     */
    public abstract ViewModel binds(AboutClickToPayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value is always true; only the key's presence in the map matters.
      return true;
    }
  }
}
