package com.fenletra.netbank.idv.ui.facescan.scan.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the binding and key modules that register FaceScanViewModel in the view model map.
 */
public final class FaceScanViewModel_HiltModules {
  private FaceScanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type.
     */
    public abstract ViewModel binds(FaceScanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Marker value only; it is always true.
      return true;
    }
  }
}
