/*
 * Supplies the BooleanSwitchKey from the trusted device limit check module's provideSwitchKey,
 * through a single shared factory with no dependencies.
 */
package com.fenletra.qrcardless.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(QRCardlessTrustedDeviceLimitCheckModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    /**
     * This field is initialized when create first touches InstanceHolder, which gives one lazily
     * built instance without explicit locking.
     */
    static final QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideSwitchKeyFactory INSTANCE = new QRCardlessTrustedDeviceLimitCheckModule_Companion_ProvideSwitchKeyFactory();
  }
}
