package com.fenletra.chat.ceba.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.chat.ceba.nav.ChatMessageNav;
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag;
import com.fenletra.netbank.navigation.StatementsNav;

/**
 * Builds a ChatMessageNav by delegating to the module's provider method with a fresh context, flag
 * and statements nav on each call.
 */
public final class CebaSingletonComponentModule_ProvidesChatMessageNavFactory implements d_2<ChatMessageNav> {
  private final CebaSingletonComponentModule module;

  private final h_2<Context> contextProvider;

  private final h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider;

  private final h_2<StatementsNav> statementsNavProvider;

  public CebaSingletonComponentModule_ProvidesChatMessageNavFactory(
      CebaSingletonComponentModule module, h_2<Context> contextProvider,
      h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      h_2<StatementsNav> statementsNavProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cebaTechLumenUpliftFlagProvider = cebaTechLumenUpliftFlagProvider;
    this.statementsNavProvider = statementsNavProvider;
  }

  @Override
  public ChatMessageNav get() {
    // Each get() pulls all three dependencies anew and calls the module again, so no instance is
    // cached here.
    return providesChatMessageNav(module, contextProvider.get(), cebaTechLumenUpliftFlagProvider.get(), statementsNavProvider.get());
  }

  public static CebaSingletonComponentModule_ProvidesChatMessageNavFactory create(
      CebaSingletonComponentModule module, h_2<Context> contextProvider,
      h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      h_2<StatementsNav> statementsNavProvider) {
    return new CebaSingletonComponentModule_ProvidesChatMessageNavFactory(module, contextProvider, cebaTechLumenUpliftFlagProvider, statementsNavProvider);
  }

  /**
   * Static entry point so the module method can be invoked without a factory instance; the result
   * passes through g_2.f before return.
   */
  public static ChatMessageNav providesChatMessageNav(CebaSingletonComponentModule module,
      Context context, CebaTechLumenUpliftFlag cebaTechLumenUpliftFlag,
      StatementsNav statementsNav) {
    // The module's result is passed through g_2.f and only that value reaches the caller.
    return g_2.f(module.providesChatMessageNav(context, cebaTechLumenUpliftFlag, statementsNav));
  }
}
