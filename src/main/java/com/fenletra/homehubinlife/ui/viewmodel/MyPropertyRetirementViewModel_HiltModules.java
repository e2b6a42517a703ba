package com.fenletra.homehubinlife.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder class only; the private constructor blocks instances of it.
 */
public final class MyPropertyRetirementViewModel_HiltModules {
  private MyPropertyRetirementViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding exposing the view model as a plain ViewModel.
     */
    public abstract ViewModel binds(MyPropertyRetirementViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
