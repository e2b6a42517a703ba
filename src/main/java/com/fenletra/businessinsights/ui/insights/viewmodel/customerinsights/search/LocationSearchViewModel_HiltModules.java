package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.search;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules for LocationSearchViewModel; not instantiable.
 */
public final class LocationSearchViewModel_HiltModules {
  private LocationSearchViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(LocationSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key's presence is what counts.
     */
    public static boolean provide() {
      return true;
    }
  }
}
