/*
 * Exposes KeyModule's constant true flag as a Boolean factory, reusing one instance for every
 * create call.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimitselection.viewmodel;

import dagger.internal.Factory;

public final class MerchantsRefundLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsRefundLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsRefundLimitUpdateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single instance is built the first time create is used. Class initialization
   * guarantees that only one instance is made.
   */
  private static final class InstanceHolder {
    static final MerchantsRefundLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsRefundLimitUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
