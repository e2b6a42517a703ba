package com.fenletra.essentialsuper.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Container for the modules registering this view model; not instantiable.
 */
public final class NonESCustomerViewModel_HiltModules {
  private NonESCustomerViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; presence of the entry is what matters.
     */
    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding of the concrete type to ViewModel.
     */
    public abstract ViewModel binds(NonESCustomerViewModel vm);
  }
}
