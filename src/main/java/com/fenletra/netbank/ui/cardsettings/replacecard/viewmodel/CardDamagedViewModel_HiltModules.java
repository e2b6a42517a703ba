package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops instantiation.
 */
public final class CardDamagedViewModel_HiltModules {
  private CardDamagedViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel for the view model map.
     */
    public abstract ViewModel binds(CardDamagedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
