/*
 * Dagger factory for the BooleanSwitchKey, which has no inputs, so create always returns one
 * shared factory from a lazily loaded holder.
 */
package com.fenletra.netbank.business.payments.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class IntelligentFrictionPayIdPaymentsModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static IntelligentFrictionPayIdPaymentsModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Each call asks the companion again, and checkNotNullFromProvides rejects a null key with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(IntelligentFrictionPayIdPaymentsModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final IntelligentFrictionPayIdPaymentsModule_Companion_ProvideSwitchKeyFactory INSTANCE = new IntelligentFrictionPayIdPaymentsModule_Companion_ProvideSwitchKeyFactory();
  }
}
