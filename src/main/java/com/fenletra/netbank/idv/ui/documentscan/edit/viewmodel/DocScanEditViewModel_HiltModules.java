package com.fenletra.netbank.idv.ui.documentscan.edit.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the key and binding modules that register DocScanEditViewModel in the view model map.
 */
public final class DocScanEditViewModel_HiltModules {
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; it only signals that this view model has a key entry.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DocScanEditViewModel vm);
  }

  private DocScanEditViewModel_HiltModules() {
  }
}
