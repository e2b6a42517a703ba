package com.fenletra.offershub.shoppinghub.ui.error.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ErrorViewModel_HiltModules {
  private ErrorViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the ViewModel map used by the wrapped factory.
   */
  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ErrorViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the map entry is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
