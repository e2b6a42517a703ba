package com.fenletra.customercrs.ui.countryselection.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for binding and key modules; never instantiated.
 */
public final class CountrySelectionViewModel_HiltModules {
  private CountrySelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes CountrySelectionViewModel as a ViewModel.
     */
    public abstract ViewModel binds(CountrySelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant key value; always true.
      return true;
    }
  }
}
