/*
 * Supplies the KeyModule flag for PredictedPayBannerViewModel as a Factory: get boxes the boolean
 * from provide, which delegates to KeyModule.provide. The factory holds no state, so create hands
 * out one shared instance.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel;

import dagger.internal.Factory;

public final class PredictedPayBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PredictedPayBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PredictedPayBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that instance until create first runs.
   */
  private static final class InstanceHolder {
    static final PredictedPayBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PredictedPayBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
