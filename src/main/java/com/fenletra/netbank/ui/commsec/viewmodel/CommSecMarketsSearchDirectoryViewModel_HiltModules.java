package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. The private constructor blocks instantiation.
 */
public final class CommSecMarketsSearchDirectoryViewModel_HiltModules {
  private CommSecMarketsSearchDirectoryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as the ViewModel supertype for map-based lookup.
     */
    public abstract ViewModel binds(CommSecMarketsSearchDirectoryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true is only a marker value for the key entry.
     */
    public static boolean provide() {
      return true;
    }
  }
}
