/*
 * Supplies the KeyModule flag for PredictedPayEventChannel as a Factory: get boxes the boolean
 * from provide, which delegates to KeyModule.provide. The factory holds no state, so create
 * returns one shared instance.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import dagger.internal.Factory;

public final class PredictedPayEventChannel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PredictedPayEventChannel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PredictedPayEventChannel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building that instance until create first runs.
   */
  private static final class InstanceHolder {
    static final PredictedPayEventChannel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PredictedPayEventChannel_HiltModules_KeyModule_ProvideFactory();
  }
}
