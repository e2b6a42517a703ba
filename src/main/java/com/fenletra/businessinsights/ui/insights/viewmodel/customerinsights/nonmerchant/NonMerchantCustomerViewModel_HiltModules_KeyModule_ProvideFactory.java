/*
 * Exposes KeyModule's constant true as a Dagger Factory; get() and the static provide() both
 * delegate to KeyModule.provide().
 */
package com.fenletra.businessinsights.ui.insights.viewmodel.customerinsights.nonmerchant;

import dagger.internal.Factory;

public final class NonMerchantCustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NonMerchantCustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory has no state, so one instance is shared; the holder class creates it on first
    // use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NonMerchantCustomerViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final NonMerchantCustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NonMerchantCustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
