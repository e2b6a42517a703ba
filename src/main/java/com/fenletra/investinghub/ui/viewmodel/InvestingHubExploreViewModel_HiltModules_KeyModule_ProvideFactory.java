/*
 * Presents KeyModule.provide() for InvestingHubExploreViewModel as a Factory of Boolean, so get()
 * always returns a boxed true. create() returns one shared instance made when the holder class
 * first initializes.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingHubExploreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubExploreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubExploreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestingHubExploreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubExploreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
