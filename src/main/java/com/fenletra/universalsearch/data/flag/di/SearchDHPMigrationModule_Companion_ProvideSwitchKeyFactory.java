/*
 * Supplies the BooleanSwitchKey from SearchDHPMigrationModule.Companion.provideSwitchKey, which
 * takes no inputs, so one shared factory instance serves every caller of create.
 */
package com.fenletra.universalsearch.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class SearchDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static SearchDHPMigrationModule_Companion_ProvideSwitchKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(SearchDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * The holder is initialised only when create first reads INSTANCE, so the JVM builds the single
   * instance lazily and exactly once, even across threads.
   */
  private static final class InstanceHolder {
    static final SearchDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new SearchDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
