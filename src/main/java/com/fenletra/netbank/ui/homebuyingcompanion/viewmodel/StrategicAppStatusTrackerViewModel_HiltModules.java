package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import androidx.lifecycle.ViewModel;

public final class StrategicAppStatusTrackerViewModel_HiltModules {
  /**
   * Only a container for the two nested modules; the private constructor stops instantiation.
   */
  private StrategicAppStatusTrackerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StrategicAppStatusTrackerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
