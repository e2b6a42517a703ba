/*
 * Supplies the BooleanSwitchKey for the Android bank messages flag from the module's no-argument
 * Companion.provideSwitchKey, with no dependencies of its own.
 */
package com.fenletra.netbank.notificationfeed.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class NotificationsAndroidBankMessagesModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static NotificationsAndroidBankMessagesModule_Companion_ProvideSwitchKeyFactory create() {
    // Every caller gets the same shared factory; since it holds no fields, sharing it changes
    // nothing.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    // Throws a NullPointerException if the Companion yields no key.
    return Preconditions.checkNotNull(NotificationsAndroidBankMessagesModule.Companion.provideSwitchKey());
  }

  /**
   * The JVM initializes this nested class only on first access, so INSTANCE is created on the
   * first create() call.
   */
  private static final class InstanceHolder {
    static final NotificationsAndroidBankMessagesModule_Companion_ProvideSwitchKeyFactory INSTANCE = new NotificationsAndroidBankMessagesModule_Companion_ProvideSwitchKeyFactory();
  }
}
