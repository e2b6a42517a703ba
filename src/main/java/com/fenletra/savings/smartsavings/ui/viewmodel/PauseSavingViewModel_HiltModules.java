package com.fenletra.savings.smartsavings.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the two nested module shapes that register PauseSavingViewModel; the outer class is never
 * instantiated.
 */
public final class PauseSavingViewModel_HiltModules {
  private PauseSavingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the concrete PauseSavingViewModel be bound as a plain ViewModel.
     */
    public abstract ViewModel binds(PauseSavingViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key module only marks the class as present; its value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
