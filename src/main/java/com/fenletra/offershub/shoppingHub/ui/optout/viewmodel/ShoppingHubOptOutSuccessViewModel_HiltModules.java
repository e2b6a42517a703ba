package com.fenletra.offershub.shoppinghub.ui.optout.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ShoppingHubOptOutSuccessViewModel_HiltModules {
  private ShoppingHubOptOutSuccessViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes this view model under the ViewModel type for the keyed map.
     */
    public abstract ViewModel binds(ShoppingHubOptOutSuccessViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key's presence is what matters; the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
