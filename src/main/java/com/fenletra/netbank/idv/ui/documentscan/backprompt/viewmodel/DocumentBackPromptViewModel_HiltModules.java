package com.fenletra.netbank.idv.ui.documentscan.backprompt.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of DocumentBackPromptViewModel; not meant to be
 * instantiated.
 */
public final class DocumentBackPromptViewModel_HiltModules {
  private DocumentBackPromptViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the ViewModel map under its class key.
     */
    public abstract ViewModel binds(DocumentBackPromptViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, marking this view model as present in the key set.
     */
    public static boolean provide() {
      return true;
    }
  }
}
