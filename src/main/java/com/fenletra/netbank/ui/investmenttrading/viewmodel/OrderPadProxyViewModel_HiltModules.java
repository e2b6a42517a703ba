package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for OrderPadProxyViewModel; not instantiable.
 */
public final class OrderPadProxyViewModel_HiltModules {
  private OrderPadProxyViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Marker value; only its presence is used.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OrderPadProxyViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(OrderPadProxyViewModel vm);
  }
}
