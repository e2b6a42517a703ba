package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayFlag;
import com.fenletra.core.flag.Flag;

/**
 * Wraps a Flag<Boolean> as the main Click to Pay flag through the module's companion provider.
 */
public final class ClickToPayModule_Companion_ProvideClickToPayFlagFactory implements d_2<ClickToPayFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ClickToPayModule_Companion_ProvideClickToPayFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayModule_Companion_ProvideClickToPayFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ClickToPayModule_Companion_ProvideClickToPayFlagFactory(flagProvider);
  }

  public static ClickToPayFlag provideClickToPayFlag(Flag<Boolean> flag) {
    // Result passes through g_2.f before being handed out.
    return g_2.f(ClickToPayModule.Companion.provideClickToPayFlag(flag));
  }

  @Override
  public ClickToPayFlag get() {
    return provideClickToPayFlag(flagProvider.get());
  }
}
