/*
 * Dagger factory for the categorisation module's BooleanSwitchKey. It needs no inputs, so create
 * returns a single shared instance, and each get asks the module companion for the key and rejects
 * a null result.
 */
package com.fenletra.businesscashflow.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BusinessCashFlowCategorisationPostMVPModule.Companion.provideSwitchKey());
  }

  /**
   * This holder class is initialised on first access to INSTANCE, so the shared factory is created
   * lazily and only once by the JVM.
   */
  private static final class InstanceHolder {
    static final BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BusinessCashFlowCategorisationPostMVPModule_Companion_ProvideSwitchKeyFactory();
  }
}
