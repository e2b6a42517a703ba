/*
 * Returns the additional card holder entry point's BooleanSwitchKey straight from the module
 * companion. With no dependencies the factory is stateless, so a single lazily created instance is
 * shared.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(CardSettingsAdditionalCardHolderEntryPointModule.Companion.provideSwitchKey());
  }

  /**
   * INSTANCE is built the first time create touches this class, and JVM class initialization
   * ensures it is built only once even when threads race on that first call.
   */
  private static final class InstanceHolder {
    static final CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new CardSettingsAdditionalCardHolderEntryPointModule_Companion_ProvideSwitchKeyFactory();
  }
}
