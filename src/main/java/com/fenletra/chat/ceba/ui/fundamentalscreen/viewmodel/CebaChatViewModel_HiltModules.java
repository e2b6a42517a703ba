package com.fenletra.chat.ceba.ui.fundamentalscreen.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the pair of modules that register the view model with Hilt's view model map.
 */
public final class CebaChatViewModel_HiltModules {
  private CebaChatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the view model into the map keyed by its class name, so the default factory can create
     * it by key.
     */
    public abstract ViewModel binds(CebaChatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; the key marks this view model as present in the Hilt map.
     */
    public static boolean provide() {
      return true;
    }
  }
}
