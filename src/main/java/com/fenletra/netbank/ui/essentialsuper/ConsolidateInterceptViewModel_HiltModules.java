package com.fenletra.netbank.ui.essentialsuper;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding of the view model into the ViewModel map and its key entry.
 */
public final class ConsolidateInterceptViewModel_HiltModules {
  private ConsolidateInterceptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ConsolidateInterceptViewModel as a plain ViewModel for the keyed map.
     */
    public abstract ViewModel binds(ConsolidateInterceptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
