package com.fenletra.essentialsuper.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register this view model; never instantiated.
 */
public final class ESCustomerViewModel_HiltModules {
  private ESCustomerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence, not its value, is what registers the view model.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to ViewModel; no body because binding is declared, not run.
     */
    public abstract ViewModel binds(ESCustomerViewModel vm);
  }
}
