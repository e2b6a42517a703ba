package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of this view model; the private constructor stops
 * instantiation.
 */
public final class CommSecAssetOverviewViewModel_HiltModules {
  private CommSecAssetOverviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel base type.
     */
    public abstract ViewModel binds(CommSecAssetOverviewViewModel vm);
  }

  public final static class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true; the value carries no data beyond marking the key as present.
     */
    public static boolean provide() {
      return true;
    }
  }
}
