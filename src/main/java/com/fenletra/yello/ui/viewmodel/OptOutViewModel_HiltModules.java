package com.fenletra.yello.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Bind and key modules for OptOutViewModel; the class itself is never instantiated.
 */
public final class OptOutViewModel_HiltModules {
  private OptOutViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OptOutViewModel under its ViewModel supertype.
     */
    public abstract ViewModel binds(OptOutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // A constant true; the entry's existence is what counts.
      return true;
    }
  }
}
