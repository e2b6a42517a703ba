package com.fenletra.recategorisation.ui.viewmodels;

import androidx.lifecycle.ViewModel;

public final class ChangeCategoryViewModel_HiltModules {
  private ChangeCategoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be found through the map entry keyed
     * by its class name.
     */
    public abstract ViewModel binds(ChangeCategoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the only thing this module contributes; the value is always true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
