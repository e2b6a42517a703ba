package com.fenletra.buynowpaylater.ui.closeaccount.screens.error.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Module holder for the error view model; not instantiable.
 */
public final class CloseAccountErrorViewModel_HiltModules {
  private CloseAccountErrorViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the binding's existence for the key is used.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CloseAccountErrorViewModel vm);
  }
}
