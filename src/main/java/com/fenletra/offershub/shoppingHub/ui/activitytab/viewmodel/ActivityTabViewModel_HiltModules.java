package com.fenletra.offershub.shoppinghub.ui.activitytab.viewmodel;

import androidx.lifecycle.ViewModel;

public final class ActivityTabViewModel_HiltModules {
  private ActivityTabViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map so it can be looked up by its class
     * key.
     */
    public abstract ViewModel binds(ActivityTabViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value marks the view model as present in the key set rather than
     * carrying data.
     */
    public static boolean provide() {
      return true;
    }
  }
}
