/*
 * Stateless single-instance factory for OrderPadEverydayInvestingViewModel's KeyModule entry;
 * get() boxes the true returned by KeyModule.provide.
 */
package com.fenletra.netbank.ui.investmenttrading.viewmodel;

import dagger.internal.Factory;

public final class OrderPadEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderPadEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPadEverydayInvestingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating INSTANCE until create() first touches it; class
   * initialization makes this happen exactly once and thread-safely.
   */
  private static final class InstanceHolder {
    static final OrderPadEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPadEverydayInvestingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
