package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayPostEnrolmentNotificationFlag;
import com.fenletra.core.flag.Flag;

/**
 * Wraps a Flag<Boolean> as the post-enrolment notification flag through the module's companion
 * provider.
 */
public final class ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory implements d_2<ClickToPayPostEnrolmentNotificationFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ClickToPayPostEnrolmentNotificationModule_Companion_ProvideClickToPayPostEnrolmentNotificationFlagFactory(flagProvider);
  }

  public static ClickToPayPostEnrolmentNotificationFlag provideClickToPayPostEnrolmentNotificationFlag(
      Flag<Boolean> flag) {
    // Result passes through g_2.f before being handed out.
    return g_2.f(ClickToPayPostEnrolmentNotificationModule.Companion.provideClickToPayPostEnrolmentNotificationFlag(flag));
  }

  @Override
  public ClickToPayPostEnrolmentNotificationFlag get() {
    // The underlying flag is fetched again on each get(), so each call builds a new wrapper.
    return provideClickToPayPostEnrolmentNotificationFlag(flagProvider.get());
  }
}
