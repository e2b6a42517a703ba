/*
 * Supplies the BooleanSwitchKey for the tracker migration binding. With no inputs, a single lazily
 * created factory is shared by all create() calls. Both get() and the static method read the key
 * from the module companion and reject a null result.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HomeHubTrackerLumenMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * Returns the shared holder instance instead of allocating a factory, since this factory keeps
   * no per-instance state.
   */
  public static HomeHubTrackerLumenMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(HomeHubTrackerLumenMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created once, lazily,
   * under class-initialization locking.
   */
  private static final class InstanceHolder {
    static final HomeHubTrackerLumenMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HomeHubTrackerLumenMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
