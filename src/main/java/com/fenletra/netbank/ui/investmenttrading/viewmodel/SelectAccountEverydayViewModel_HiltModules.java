package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding and key modules for this view model; never instantiated.
 */
public final class SelectAccountEverydayViewModel_HiltModules {
  private SelectAccountEverydayViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model under the general ViewModel type for the view model map.
     */
    public abstract ViewModel binds(SelectAccountEverydayViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true: the key's presence, not its value, marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
