package com.fenletra.netbank.idv.ui.aml.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for the occupation view model. The class cannot be
 * instantiated.
 */
public final class SelectOccupationViewModel_HiltModules {
  private SelectOccupationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel for lookup by class.
     */
    public abstract ViewModel binds(SelectOccupationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
