package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for StatusTileViewModel; not instantiable.
 */
public final class StatusTileViewModel_HiltModules {
  private StatusTileViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds StatusTileViewModel under ViewModel for keyed lookup.
     */
    public abstract ViewModel binds(StatusTileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // A constant true; the key's presence is the signal.
      return true;
    }
  }
}
