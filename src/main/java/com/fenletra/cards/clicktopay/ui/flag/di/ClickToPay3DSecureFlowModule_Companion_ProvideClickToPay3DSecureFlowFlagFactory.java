package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPay3DSecureFlowFlag;
import com.fenletra.core.flag.Flag;

/**
 * Turns a Flag<Boolean> into the 3D Secure flow flag by delegating to the module's companion
 * provider.
 */
public final class ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory implements d_2<ClickToPay3DSecureFlowFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ClickToPay3DSecureFlowModule_Companion_ProvideClickToPay3DSecureFlowFlagFactory(flagProvider);
  }

  public static ClickToPay3DSecureFlowFlag provideClickToPay3DSecureFlowFlag(
      Flag<Boolean> flag) {
    // The companion's result is passed through g_2.f before returning, so every value leaving this
    // factory goes through that check or conversion.
    return g_2.f(ClickToPay3DSecureFlowModule.Companion.provideClickToPay3DSecureFlowFlag(flag));
  }

  @Override
  public ClickToPay3DSecureFlowFlag get() {
    // A fresh Flag<Boolean> is requested on each call and the wrapped flag is rebuilt each time.
    return provideClickToPay3DSecureFlowFlag(flagProvider.get());
  }
}
