package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the bind and key modules; it cannot be instantiated.
 */
public final class CardLostDamagedResultViewModel_HiltModules {
  private CardLostDamagedResultViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes this view model as a ViewModel in the map.
     */
    public abstract ViewModel binds(CardLostDamagedResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only presence in the key set matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
