/*
 * Exposes KeyModule.provide as a factory for the key set entry. create() returns one shared
 * instance from a holder class, and get() boxes the constant true from provide into a Boolean.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

import dagger.internal.Factory;

public final class PointsBoostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PointsBoostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PointsBoostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PointsBoostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PointsBoostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
