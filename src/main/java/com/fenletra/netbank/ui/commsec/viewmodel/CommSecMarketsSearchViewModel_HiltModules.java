package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. It cannot be instantiated.
 */
public final class CommSecMarketsSearchViewModel_HiltModules {
  private CommSecMarketsSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model under the ViewModel supertype for lookup by key.
     */
    public abstract ViewModel binds(CommSecMarketsSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. The value only marks that a key entry exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
