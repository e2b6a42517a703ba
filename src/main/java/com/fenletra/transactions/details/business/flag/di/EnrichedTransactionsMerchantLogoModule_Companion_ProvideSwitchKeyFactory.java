/*
 * Supplies a BooleanSwitchKey for Dagger by calling the module companion's provideSwitchKey and
 * rejecting a null result. It needs no dependencies, so one shared factory object is enough.
 */
package com.fenletra.transactions.details.business.flag.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class EnrichedTransactionsMerchantLogoModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EnrichedTransactionsMerchantLogoModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Returns the single holder instance rather than a new factory, since the factory has no
    // state.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsMerchantLogoModule.Companion.provideSwitchKey());
  }

  /**
   * The nested holder class is initialised lazily on first access, so the instance is created only
   * when create is first called.
   */
  private static final class InstanceHolder {
    static final EnrichedTransactionsMerchantLogoModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EnrichedTransactionsMerchantLogoModule_Companion_ProvideSwitchKeyFactory();
  }
}
