/*
 * Stateless Dagger factory for the Boolean switch key, which the module companion supplies with no
 * inputs; the key is one of the two inputs to the legacy flag factory.
 */
package com.fenletra.cards.clicktopay.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class ClickToPayPreEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static ClickToPayPreEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The factory holds no state, so create() always returns the one shared instance.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNull(ClickToPayPreEnrolmentNotificationModule.Companion.provideSwitchKey());
  }

  /**
   * The holder class defers building the instance until create() first touches it.
   */
  private static final class InstanceHolder {
    static final ClickToPayPreEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayPreEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory();
  }
}
