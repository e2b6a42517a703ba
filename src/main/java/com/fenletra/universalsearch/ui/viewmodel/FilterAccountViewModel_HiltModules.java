package com.fenletra.universalsearch.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FilterAccountViewModel_HiltModules {
  private FilterAccountViewModel_HiltModules() {}

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Always true; its presence marks the view model as available.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds the view model under the ViewModel type so it can be looked up by its class key.
     */
    public abstract ViewModel binds(FilterAccountViewModel vm);
  }
}
