/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. Every create() call returns the same stateless
 * instance, which the holder class initializes once, on first use.
 */
package com.fenletra.qrcardless.ui.viewmodel.withdraw;

import dagger.internal.Factory;

public final class PreStageWithdrawViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true from KeyModule.provide().
    return provide();
  }

  public static PreStageWithdrawViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreStageWithdrawViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final PreStageWithdrawViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreStageWithdrawViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
