package com.fenletra.universalsearch.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FilterCategoryViewModel_HiltModules {
  private FilterCategoryViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the value only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model as a ViewModel so it can be found by class key.
     */
    public abstract ViewModel binds(FilterCategoryViewModel vm);
  }
}
