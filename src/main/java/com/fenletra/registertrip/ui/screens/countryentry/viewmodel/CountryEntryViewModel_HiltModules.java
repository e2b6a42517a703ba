package com.fenletra.registertrip.ui.screens.countryentry.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of this view model; the private constructor prevents
 * instantiation.
 */
public final class CountryEntryViewModel_HiltModules {
  private CountryEntryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel type so it can be looked up in a view model
     * map.
     */
    public abstract ViewModel binds(CountryEntryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence in the map matters, not its value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
