package com.fenletra.universalsearch.ui.searchuplift.searchresult.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor prevents instantiation.
 */
public final class UniversalSearchResultsViewModel_HiltModules {
  private UniversalSearchResultsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type for the injected view model map.
     */
    public abstract ViewModel binds(UniversalSearchResultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only its presence marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }
}
