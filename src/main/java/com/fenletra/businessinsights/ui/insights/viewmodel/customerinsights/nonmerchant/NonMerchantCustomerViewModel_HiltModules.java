package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

import androidx.lifecycle.ViewModel;

/**
 * Holder for the binding and key modules of NonMerchantCustomerViewModel; the private constructor
 * blocks instantiation.
 */
public final class NonMerchantCustomerViewModel_HiltModules {
  private NonMerchantCustomerViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type.
     */
    public abstract ViewModel binds(NonMerchantCustomerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; only the presence of the key matters.
     */
    public static boolean provide() {
      return true;
    }
  }
}
