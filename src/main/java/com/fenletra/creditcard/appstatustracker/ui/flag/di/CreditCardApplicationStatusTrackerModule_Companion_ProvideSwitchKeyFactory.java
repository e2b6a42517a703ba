/*
 * Supplies the BooleanSwitchKey for the credit card status tracker module from
 * CreditCardApplicationStatusTrackerModule.Companion.provideSwitchKey, which needs no inputs.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CreditCardApplicationStatusTrackerModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CreditCardApplicationStatusTrackerModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Stateless, so all callers share one instance instead of each allocating a factory.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationStatusTrackerModule.Companion.provideSwitchKey());
  }

  /**
   * INSTANCE is built when create() first touches this holder, and JVM class initialisation makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    static final CreditCardApplicationStatusTrackerModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CreditCardApplicationStatusTrackerModule_Companion_ProvideSwitchKeyFactory();
  }
}
