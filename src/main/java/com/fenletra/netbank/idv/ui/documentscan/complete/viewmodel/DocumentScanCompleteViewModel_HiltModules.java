package com.fenletra.netbank.idv.ui.documentscan.complete.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the key and binding modules that register DocumentScanCompleteViewModel with the view
 * model map.
 */
public final class DocumentScanCompleteViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; the value only marks that the key for this view model is present.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocumentScanCompleteViewModel vm);
  }

  private DocumentScanCompleteViewModel_HiltModules() {
  }
}
