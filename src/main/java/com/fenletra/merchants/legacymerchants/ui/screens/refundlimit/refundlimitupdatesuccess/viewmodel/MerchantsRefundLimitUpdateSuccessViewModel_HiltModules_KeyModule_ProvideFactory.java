/*
 * Serves KeyModule's true flag to the injection graph as a boxed Boolean, and create always
 * returns the same shared factory.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitupdatesuccess.viewmodel;

import dagger.internal.Factory;

public final class MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsRefundLimitUpdateSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared instance is made on first access, and class initialization rules
   * ensure that exactly one is created.
   */
  private static final class InstanceHolder {
    static final MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsRefundLimitUpdateSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
