package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; not instantiable.
 */
public final class MerchantsTerminalClosureViewModel_HiltModules {
  private MerchantsTerminalClosureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the terminal closure view model under the ViewModel type.
     */
    public abstract ViewModel binds(MerchantsTerminalClosureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking the view model as registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
