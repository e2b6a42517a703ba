/*
 * Supplies KeyModule's key-set entry through Dagger's Factory interface: get boxes the result of
 * provide, which forwards to KeyModule.provide and so always yields true. create returns one
 * shared instance from a nested holder class.
 */
package com.fenletra.investingsimulator.ui.viewmodel;

import dagger.internal.Factory;

public final class InvestingSimulatorWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InvestingSimulatorWelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InvestingSimulatorWelcomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java initializes the holder on first access, so the single instance is made when create is
   * first called.
   */
  private static final class InstanceHolder {
    static final InvestingSimulatorWelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestingSimulatorWelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
