/*
 * Provides the key-set marker for RepaymentAccountViewModel. get() boxes the result of provide(),
 * which forwards to KeyModule.provide() and so always yields true, and create() returns one shared
 * stateless factory.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount;

import dagger.internal.Factory;

public final class RepaymentAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RepaymentAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RepaymentAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built lazily on the first create() call.
   */
  private static final class InstanceHolder {
    static final RepaymentAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RepaymentAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
