package com.fenletra.businesscashflow.ui.summary.empty;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class SetUpViewModel_HiltModules {
  private SetUpViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SetUpViewModel as a plain ViewModel so it can be looked up by key.
     */
    public abstract ViewModel binds(SetUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; its presence, not its value, marks the view model as keyed.
     */
    public static boolean provide() {
      return true;
    }
  }
}
