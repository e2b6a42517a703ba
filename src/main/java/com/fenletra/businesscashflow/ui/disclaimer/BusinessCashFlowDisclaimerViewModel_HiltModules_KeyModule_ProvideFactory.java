/*
 * Supplies the key set entry for the disclaimer view model through one shared factory whose get()
 * boxes the true flag from KeyModule.provide.
 */
package com.fenletra.businesscashflow.ui.disclaimer;

import dagger.internal.Factory;

public final class BusinessCashFlowDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowDisclaimerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the single instance until create() first touches it, and class
   * initialization guards concurrent first use.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowDisclaimerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
