package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Key and binding declarations for OrderPadDomesticViewModel; not instantiable.
 */
public final class OrderPadDomesticViewModel_HiltModules {
  private OrderPadDomesticViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant marker; only its presence matters.
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes OrderPadDomesticViewModel under the ViewModel type.
     */
    public abstract ViewModel binds(OrderPadDomesticViewModel vm);
  }
}
