/*
 * Supplies KeyModule's true flag to the injection graph as a boxed Boolean, and every create call
 * returns one shared factory instance.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit;

import dagger.internal.Factory;

public final class MerchantsRefundLimitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MerchantsRefundLimitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MerchantsRefundLimitViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create is first called. JVM class
   * initialization keeps it to exactly one instance.
   */
  private static final class InstanceHolder {
    static final MerchantsRefundLimitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MerchantsRefundLimitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
