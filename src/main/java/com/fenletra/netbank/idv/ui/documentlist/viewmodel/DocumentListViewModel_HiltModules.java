package com.fenletra.netbank.idv.ui.documentlist.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder only; the private constructor keeps it from being instantiated.
 */
public final class DocumentListViewModel_HiltModules {
  private DocumentListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the view model as a plain ViewModel so it can be looked up by its class key.
     */
    public abstract ViewModel binds(DocumentListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the value only marks that a key exists.
     */
    public static boolean provide() {
      return true;
    }
  }
}
