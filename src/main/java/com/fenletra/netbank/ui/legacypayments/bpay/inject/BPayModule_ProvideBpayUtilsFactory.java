/*
 * Supplies BpayUtils for Dagger by calling BPayModule.provideBpayUtils, which takes no arguments,
 * so the factory holds only the module.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.netbank.ui.legacypayments.utils.BpayUtils;

public final class BPayModule_ProvideBpayUtilsFactory implements Factory<BpayUtils> {
  private final BPayModule module;

  public BPayModule_ProvideBpayUtilsFactory(BPayModule module) {
    this.module = module;
  }

  @Override
  public BpayUtils get() {
    return provideBpayUtils(module);
  }

  public static BPayModule_ProvideBpayUtilsFactory create(BPayModule module) {
    return new BPayModule_ProvideBpayUtilsFactory(module);
  }

  public static BpayUtils provideBpayUtils(BPayModule instance) {
    // Throws NullPointerException if the module returns null, and the module method runs again on
    // every get().
    return Preconditions.checkNotNull(instance.provideBpayUtils());
  }
}
