package com.fenletra.netbank.idv.ui.common.overallfailure.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class OverallFailureViewModel_HiltModules {
  private OverallFailureViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(OverallFailureViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
