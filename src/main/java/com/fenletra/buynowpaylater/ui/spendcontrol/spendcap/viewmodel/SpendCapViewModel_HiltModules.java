package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding module and key module of SpendCapViewModel; not instantiable.
 */
public final class SpendCapViewModel_HiltModules {
  private SpendCapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes SpendCapViewModel under the ViewModel type for the multibinding.
     */
    public abstract ViewModel binds(SpendCapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true, so the key for this view model is always registered.
     */
    public static boolean provide() {
      return true;
    }
  }
}
