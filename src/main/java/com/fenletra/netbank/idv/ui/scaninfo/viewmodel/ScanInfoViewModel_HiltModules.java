package com.fenletra.netbank.idv.ui.scaninfo.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules; the private constructor stops instantiation.
 */
public final class ScanInfoViewModel_HiltModules {
  private ScanInfoViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes ScanInfoViewModel under the ViewModel type so it can go into a map of view models.
     */
    public abstract ViewModel binds(ScanInfoViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; presence in the key set is what matters, not the value.
     */
    public static boolean provide() {
      return true;
    }
  }
}
