package com.fenletra.essentialsuper.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Groups the modules that register this view model; not instantiable.
 */
public final class EssentialSuperViewModel_HiltModules {
  private EssentialSuperViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the entry's existence matters for registration.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the concrete type to ViewModel with no body.
     */
    public abstract ViewModel binds(EssentialSuperViewModel vm);
  }
}
