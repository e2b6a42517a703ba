/*
 * Supplies the BooleanSwitchKey from the module companion's provideSwitchKey as a Dagger Factory.
 * It has no dependencies, so one shared instance serves every create call. The key can feed
 * ProvideLegacyFlagFactory's switchKeyProvider.
 */
package com.fenletra.managecreditcard.statements.business.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The holder idiom creates the instance on first use.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // The companion method is called on every get, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(HideStatementEntryPointsForAdditionalCardholdersModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideSwitchKeyFactory INSTANCE = new HideStatementEntryPointsForAdditionalCardholdersModule_Companion_ProvideSwitchKeyFactory();
  }
}
