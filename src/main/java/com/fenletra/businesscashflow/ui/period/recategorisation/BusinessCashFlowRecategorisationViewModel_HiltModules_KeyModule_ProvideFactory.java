/*
 * Serves KeyModule's constant true as a Dagger Factory. create always returns one shared instance
 * from a nested holder class, which the JVM initialises on first access. get boxes the result of
 * provide, and provide only delegates to KeyModule.provide.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation;

import dagger.internal.Factory;

public final class BusinessCashFlowRecategorisationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BusinessCashFlowRecategorisationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BusinessCashFlowRecategorisationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BusinessCashFlowRecategorisationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BusinessCashFlowRecategorisationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
