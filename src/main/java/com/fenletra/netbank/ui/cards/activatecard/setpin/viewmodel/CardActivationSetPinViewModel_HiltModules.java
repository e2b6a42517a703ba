package com.fenletra.netbank.ui.cards.activatecard.setpin.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the view model's binding modules; the private constructor keeps it from being
 * instantiated.
 */
public final class CardActivationSetPinViewModel_HiltModules {
  private CardActivationSetPinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as ViewModel, so it can be placed in a map keyed by its class.
     */
    public abstract ViewModel binds(CardActivationSetPinViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value itself is not used as data; only the presence of this entry marks the
     * view model as injectable.
     */
    public static boolean provide() {
      return true;
    }
  }
}
