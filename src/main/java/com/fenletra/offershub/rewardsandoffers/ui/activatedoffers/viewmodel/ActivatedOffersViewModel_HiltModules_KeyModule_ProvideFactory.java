/*
 * Exposes KeyModule.provide() as a Factory; create() hands out one shared instance instead of
 * allocating one per call.
 */
package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.viewmodel;

import dagger.internal.Factory;

public final class ActivatedOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ActivatedOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ActivatedOffersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class once, on first access, so every create() returns the
   * same INSTANCE.
   */
  private static final class InstanceHolder {
    static final ActivatedOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ActivatedOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
