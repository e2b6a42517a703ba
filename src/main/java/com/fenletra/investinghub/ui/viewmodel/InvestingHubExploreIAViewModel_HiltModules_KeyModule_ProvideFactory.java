/*
 * Presents KeyModule.provide() for InvestingHubExploreIAViewModel as a Factory of Boolean, so
 * get() always yields true. create() returns one shared instance created once by the holder class.
 */
package com.fenletra.investinghub.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingHubExploreIAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingHubExploreIAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingHubExploreIAViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final InvestingHubExploreIAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingHubExploreIAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
