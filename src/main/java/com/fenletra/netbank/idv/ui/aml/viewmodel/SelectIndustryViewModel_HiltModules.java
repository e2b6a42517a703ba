package com.fenletra.netbank.idv.ui.aml.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding module and key module for the industry view model. The class cannot be
 * instantiated.
 */
public final class SelectIndustryViewModel_HiltModules {
  private SelectIndustryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel for lookup by class.
     */
    public abstract ViewModel binds(SelectIndustryViewModel vm);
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
