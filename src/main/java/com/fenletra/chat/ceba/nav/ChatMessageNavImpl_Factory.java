package com.fenletra.chat.ceba.nav;

import Wc.d_2;
import Wc.h_2;

import android.content.Context;

import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag;
import com.fenletra.netbank.navigation.StatementsNav;

/**
 * Builds ChatMessageNavImpl directly from its constructor rather than through a module method.
 */
public final class ChatMessageNavImpl_Factory implements d_2<ChatMessageNavImpl> {
  private final h_2<Context> appContextProvider;

  private final h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider;

  private final h_2<StatementsNav> statementsNavProvider;

  public ChatMessageNavImpl_Factory(h_2<Context> appContextProvider,
      h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      h_2<StatementsNav> statementsNavProvider) {
    this.appContextProvider = appContextProvider;
    this.cebaTechLumenUpliftFlagProvider = cebaTechLumenUpliftFlagProvider;
    this.statementsNavProvider = statementsNavProvider;
  }

  @Override
  public ChatMessageNavImpl get() {
    // Each call pulls the three providers in constructor order and returns a new
    // ChatMessageNavImpl.
    return newInstance(appContextProvider.get(), cebaTechLumenUpliftFlagProvider.get(), statementsNavProvider.get());
  }

  public static ChatMessageNavImpl_Factory create(h_2<Context> appContextProvider,
      h_2<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      h_2<StatementsNav> statementsNavProvider) {
    return new ChatMessageNavImpl_Factory(appContextProvider, cebaTechLumenUpliftFlagProvider, statementsNavProvider);
  }

  /**
   * Argument order must match the ChatMessageNavImpl constructor: app context, uplift flag, then
   * statements nav.
   */
  public static ChatMessageNavImpl newInstance(Context appContext,
      CebaTechLumenUpliftFlag cebaTechLumenUpliftFlag, StatementsNav statementsNav) {
    return new ChatMessageNavImpl(appContext, cebaTechLumenUpliftFlag, statementsNav);
  }
}
