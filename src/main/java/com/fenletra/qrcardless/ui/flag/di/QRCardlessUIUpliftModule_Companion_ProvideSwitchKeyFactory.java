/*
 * Supplies the BooleanSwitchKey for the UI uplift flag from the module companion's
 * provideSwitchKey, rejecting null.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class QRCardlessUIUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static QRCardlessUIUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // Returns the one instance held by InstanceHolder, which is created on first access. The
    // factory has no state, so a single shared instance is enough.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(QRCardlessUIUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final QRCardlessUIUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new QRCardlessUIUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
