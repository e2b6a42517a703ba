package com.fenletra.netbank.idv.ui.facescan.failure.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register FaceScanFailViewModel in the view model map.
 */
public final class FaceScanFailViewModel_HiltModules {
  private FaceScanFailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type so the map can hold it.
     */
    public abstract ViewModel binds(FaceScanFailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // The value only marks the key as present; it is always true.
      return true;
    }
  }
}
