/*
 * Supplies KeyModule's key-set entry through Dagger's Factory interface: get boxes the result of
 * provide, which forwards to KeyModule.provide and so always yields true. create returns one
 * shared instance held in a nested holder class.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingSimulatorScenarioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingSimulatorScenarioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingSimulatorScenarioViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes the holder on first access, so the single instance is made when create is
   * first called.
   */
  private static final class InstanceHolder {
    static final InvestingSimulatorScenarioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingSimulatorScenarioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
