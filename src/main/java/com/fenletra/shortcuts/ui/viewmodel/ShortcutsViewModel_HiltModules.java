package com.fenletra.shortcuts.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the module pair that registers ShortcutsViewModel. The private constructor prevents
 * instances.
 */
public final class ShortcutsViewModel_HiltModules {
  private ShortcutsViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ShortcutsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
