/*
 * Provides the BooleanSwitchKey for the opt-out migration flag by calling
 * YelloForBusinessOptOutMigrationModule.Companion.provideSwitchKey. get() delegates to the static
 * provideSwitchKey, and create() always returns the same holder-backed instance.
 */
package com.fenletra.yello.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class YelloForBusinessOptOutMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static YelloForBusinessOptOutMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(YelloForBusinessOptOutMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The nested holder delays building INSTANCE until create() first touches it; after that, every
   * create() call returns that same object.
   */
  private static final class InstanceHolder {
    static final YelloForBusinessOptOutMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new YelloForBusinessOptOutMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
