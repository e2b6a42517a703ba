/*
 * Supplies the BooleanSwitchKey for the Ceba messaging module by calling
 * ApplicationStatusTrackerCebaMessagingModule.Companion.provideSwitchKey, which takes no inputs.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The factory holds no state, so one shared instance serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(ApplicationStatusTrackerCebaMessagingModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class is initialised, and INSTANCE built, only on the first create() call; JVM
   * class initialisation makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    static final ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideSwitchKeyFactory();
  }
}
