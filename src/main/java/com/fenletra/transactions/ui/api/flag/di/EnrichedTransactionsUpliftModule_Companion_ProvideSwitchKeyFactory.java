/*
 * Provides the BooleanSwitchKey returned by the module companion's provideSwitchKey. That method
 * takes no inputs, so this factory has no fields, and create() returns one shared instance.
 */
package com.fenletra.transactions.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class EnrichedTransactionsUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static EnrichedTransactionsUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // InstanceHolder's static field is initialised only when the holder class is first read. The
    // single factory is therefore created once, on the first call, under the JVM's
    // class-initialisation locking.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(EnrichedTransactionsUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final EnrichedTransactionsUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new EnrichedTransactionsUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
