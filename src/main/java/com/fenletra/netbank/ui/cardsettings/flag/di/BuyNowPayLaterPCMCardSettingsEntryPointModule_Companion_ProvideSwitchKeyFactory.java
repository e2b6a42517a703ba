/*
 * Supplies the BooleanSwitchKey for the BuyNowPayLater entry point from the module companion. That
 * call takes no inputs, so the factory has no fields and one shared instance serves every caller
 * of create.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The holder class is loaded on the first use of create, and the JVM runs its initialization
    // once even under concurrent calls, so exactly one instance is ever built without any locking
    // here.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterPCMCardSettingsEntryPointModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideSwitchKeyFactory INSTANCE = new BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideSwitchKeyFactory();
  }
}
