/*
 * Supplies the key-set marker for RewardsAndOffersViewModel through one shared factory object.
 * create returns the InstanceHolder singleton, which the JVM builds on first access. get and the
 * static provide both end in KeyModule.provide, so they always return true.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel;

import dagger.internal.Factory;

public final class RewardsAndOffersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RewardsAndOffersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RewardsAndOffersViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final RewardsAndOffersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RewardsAndOffersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
