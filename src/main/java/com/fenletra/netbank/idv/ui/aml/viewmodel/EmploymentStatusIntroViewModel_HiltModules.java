package com.fenletra.netbank.idv.ui.aml.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds a binding module and a key module for this view model. The class itself cannot be
 * instantiated.
 */
public final class EmploymentStatusIntroViewModel_HiltModules {
  private EmploymentStatusIntroViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel so it can be looked up by its class.
     */
    public abstract ViewModel binds(EmploymentStatusIntroViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. The return value only marks this view model's key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
