/*
 * Returns the BooleanSwitchKey for the offers tab from OffersTabModule.Companion.provideSwitchKey
 * and rejects a null result.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class OffersTabModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * Returns the same instance on every call; the factory has no fields, so sharing it carries no
   * state between callers.
   */
  public static OffersTabModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(OffersTabModule.Companion.provideSwitchKey());
  }

  /**
   * Lazy holder: INSTANCE is created once, on first access, with JVM class initialization ensuring
   * a single construction.
   */
  private static final class InstanceHolder {
    static final OffersTabModule_Companion_ProvideSwitchKeyFactory INSTANCE = new OffersTabModule_Companion_ProvideSwitchKeyFactory();
  }
}
