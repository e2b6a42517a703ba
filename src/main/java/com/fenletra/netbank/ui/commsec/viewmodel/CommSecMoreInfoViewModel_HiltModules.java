package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. It cannot be instantiated.
 */
public final class CommSecMoreInfoViewModel_HiltModules {
  private CommSecMoreInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model as a ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(CommSecMoreInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true. It acts only as the key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
