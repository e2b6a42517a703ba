package com.fenletra.netbank.idv.ui.documentscan.scan.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two modules that register DocumentScanViewModel; the private constructor keeps it
 * from being instantiated.
 */
public final class DocumentScanViewModel_HiltModules {
  private DocumentScanViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(DocumentScanViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key entry exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
