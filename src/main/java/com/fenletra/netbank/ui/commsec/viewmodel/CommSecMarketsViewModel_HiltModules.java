package com.fenletra.netbank.ui.commsec.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules. The private constructor prevents use as an object.
 */
public final class CommSecMarketsViewModel_HiltModules {
  private CommSecMarketsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(CommSecMarketsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true serves only as the key marker.
     */
    public static boolean provide() {
      return true;
    }
  }
}
