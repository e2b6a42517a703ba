package com.fenletra.businessoverdraft.ui.view.detail;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of the detail view model into the ViewModel map and the key that marks it as
 * present.
 */
public final class BusinessOverdraftViewModel_HiltModules {
  private BusinessOverdraftViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel so it can be looked up by its map key.
     */
    public abstract ViewModel binds(BusinessOverdraftViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the entry's presence, not its value, is what matters.
      return true;
    }
  }
}
