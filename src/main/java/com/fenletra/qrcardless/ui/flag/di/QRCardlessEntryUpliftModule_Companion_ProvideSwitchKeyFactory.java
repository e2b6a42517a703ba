/*
 * Supplies the BooleanSwitchKey for the entry uplift flag. The factory has no dependencies, so one
 * shared instance serves every caller.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class QRCardlessEntryUpliftModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static QRCardlessEntryUpliftModule_Companion_ProvideSwitchKeyFactory create() {
    // The holder class loads on the first use of create, so INSTANCE is built lazily once and then
    // reused.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(QRCardlessEntryUpliftModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final QRCardlessEntryUpliftModule_Companion_ProvideSwitchKeyFactory INSTANCE = new QRCardlessEntryUpliftModule_Companion_ProvideSwitchKeyFactory();
  }
}
