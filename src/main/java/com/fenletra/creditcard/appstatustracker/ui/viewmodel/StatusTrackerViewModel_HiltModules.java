package com.fenletra.creditcard.appstatustracker.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StatusTrackerViewModel_HiltModules {
  private StatusTrackerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The returned value is a marker only; presence of the key matters, not the boolean.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete view model into the ViewModel map is what lets the Hilt factory find it
     * by class key.
     */
    public abstract ViewModel binds(StatusTrackerViewModel vm);
  }
}
