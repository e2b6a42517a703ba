package com.fenletra.digitalwallet.tapandpay.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds the modules that add ProxyViewModel to the ViewModel map; it is never instantiated.
 */
public final class ProxyViewModel_HiltModules {
  private ProxyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ProxyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only marks that a key exists for this view model.
     */
    public static boolean provide() {
      return true;
    }
  }
}
