package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Dependency-free, so create always hands back the one holder instance.
 */
public final class TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(TapAndPayTokenisationDHPMigrationModule.Companion.provideSwitchKey());
  }

  /**
   * Holder class defers creating INSTANCE until create is first called.
   */
  private static final class InstanceHolder {
    static final TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new TapAndPayTokenisationDHPMigrationModule_Companion_ProvideSwitchKeyFactory();
  }
}
