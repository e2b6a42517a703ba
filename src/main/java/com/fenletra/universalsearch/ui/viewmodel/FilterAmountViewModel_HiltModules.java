package com.fenletra.universalsearch.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FilterAmountViewModel_HiltModules {
  private FilterAmountViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; the entry only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the view model as a ViewModel for class-keyed lookup.
     */
    public abstract ViewModel binds(FilterAmountViewModel vm);
  }
}
