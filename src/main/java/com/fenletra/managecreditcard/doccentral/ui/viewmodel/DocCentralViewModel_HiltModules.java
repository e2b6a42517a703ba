package com.fenletra.managecreditcard.doccentral.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public final class DocCentralViewModel_HiltModules {
  private DocCentralViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete view model as ViewModel lets it be looked up by class key alongside
     * other view models.
     */
    public abstract ViewModel binds(DocCentralViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned value only marks the key as present; callers rely on the entry existing, not on
     * it being true.
     */
    public static boolean provide() {
      return true;
    }
  }
}
