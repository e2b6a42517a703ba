/*
 * Exposes KeyModule.provide as a Factory<Boolean>, so the key-set entry can be supplied as a
 * Dagger provider. create always returns one shared instance, and the nested holder class defers
 * building that instance until create is first called.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
