package com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder that cannot be instantiated.
 */
public final class CreditCardResultViewModel_HiltModules {
  private CreditCardResultViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Registers this view model as a ViewModel in the map.
     */
    public abstract ViewModel binds(CreditCardResultViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true; the key's existence is what registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
