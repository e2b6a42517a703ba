package com.fenletra.overseaspayments.ui.countrylist.viewmodel;

import androidx.lifecycle.ViewModel;

public final class CountryListViewModel_HiltModules {
  private CountryListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only; it binds the view model into the ViewModel map and has no body.
     */
    public abstract ViewModel binds(CountryListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
