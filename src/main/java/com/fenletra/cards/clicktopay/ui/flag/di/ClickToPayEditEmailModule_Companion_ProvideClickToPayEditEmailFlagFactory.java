package com.fenletra.cards.clicktopay.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.cards.clicktopay.ui.flag.ClickToPayEditEmailFlag;
import com.fenletra.core.flag.Flag;

/**
 * Wraps a Flag<Boolean> as the edit email flag through the module's companion provider.
 */
public final class ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory implements d_2<ClickToPayEditEmailFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ClickToPayEditEmailModule_Companion_ProvideClickToPayEditEmailFlagFactory(flagProvider);
  }

  public static ClickToPayEditEmailFlag provideClickToPayEditEmailFlag(Flag<Boolean> flag) {
    // Result passes through g_2.f before being handed out.
    return g_2.f(ClickToPayEditEmailModule.Companion.provideClickToPayEditEmailFlag(flag));
  }

  @Override
  public ClickToPayEditEmailFlag get() {
    // Each get() asks the provider for the flag again, so nothing is cached here.
    return provideClickToPayEditEmailFlag(flagProvider.get());
  }
}
