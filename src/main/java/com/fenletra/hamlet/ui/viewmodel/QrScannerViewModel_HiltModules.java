package com.fenletra.hamlet.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the key and binds modules for QrScannerViewModel; not instantiable.
 */
public final class QrScannerViewModel_HiltModules {
  private QrScannerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant true marks the view model as present in the key set.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds QrScannerViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(QrScannerViewModel vm);
  }
}
