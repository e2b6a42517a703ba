/*
 * Supplies KeyModule's constant true to Dagger. create returns one shared instance, and get and
 * provide both delegate to KeyModule.provide; get boxes the result.
 */
package com.fenletra.betterbusinessloan.ui.view.changeamountresult;

import dagger.internal.Factory;

public final class ChangeAmountSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAmountSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAmountSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class defers creating the shared instance until create first runs.
   */
  private static final class InstanceHolder {
    static final ChangeAmountSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAmountSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
