package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

/**
 * Stateless factory for the post-enrolment notification switch key, shared as a single instance.
 */
public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory implements d_2<BooleanSwitchKey> {
  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // Always the holder's single instance, built lazily and thread safely the first time create()
    // is called.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return g_2.f(ClickToPayPostEnrolmentNotificationModule.Companion.provideSwitchKey());
  }

  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  private static final class InstanceHolder {
    static final ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory INSTANCE = new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideSwitchKeyFactory();
  }
}
