package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for UpdateTileViewModel; not instantiable.
 */
public final class UpdateTileViewModel_HiltModules {
  private UpdateTileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds UpdateTileViewModel under ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(UpdateTileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Always true; only the key's presence counts.
      return true;
    }
  }
}
