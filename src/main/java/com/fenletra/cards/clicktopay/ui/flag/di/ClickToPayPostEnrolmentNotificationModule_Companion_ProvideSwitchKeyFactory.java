/*
 * Provides ClickToPayPostEnrolmentNotificationModule's BooleanSwitchKey through the companion's
 * no-argument provideSwitchKey, null-checked on each call. Because it has no dependencies,
 * create() returns one shared factory instead of building a new one.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ClickToPayPostEnrolmentNotificationModule.Companion.provideSwitchKey());
  }

  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  /**
   * The JVM loads this class on first access to INSTANCE, which makes the shared instance lazy
   * without explicit locking.
   */
  private static final class InstanceHolder {
    static final ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory();
  }
}
