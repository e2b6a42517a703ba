package com.fenletra.contactus.ui.plia.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the two Hilt modules that register C2CProblemLedViewModel in the view model map; not
 * instantiable.
 */
public final class C2CProblemLedViewModel_HiltModules {
  private C2CProblemLedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel under its class key.
     */
    public abstract ViewModel binds(C2CProblemLedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; presence of the key is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
