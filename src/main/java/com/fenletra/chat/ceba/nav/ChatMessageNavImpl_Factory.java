/*
 * Builds a ChatMessageNavImpl by constructor injection from an application Context, a
 * CebaTechLumenUpliftFlag and a StatementsNav. get() resolves the three Providers and hands the
 * values to newInstance, which calls the constructor directly. create() serves callers that hold
 * Providers, and newInstance() serves callers that hold plain values. Nothing is cached, so each
 * get() produces a new ChatMessageNavImpl.
 */
package com.fenletra.chat.ceba.nav;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag;
import com.fenletra.netbank.navigation.StatementsNav;

public final class ChatMessageNavImpl_Factory implements Factory<ChatMessageNavImpl> {
  private final Provider<Context> appContextProvider;

  private final Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider;

  private final Provider<StatementsNav> statementsNavProvider;

  public ChatMessageNavImpl_Factory(Provider<Context> appContextProvider,
      Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      Provider<StatementsNav> statementsNavProvider) {
    this.appContextProvider = appContextProvider;
    this.cebaTechLumenUpliftFlagProvider = cebaTechLumenUpliftFlagProvider;
    this.statementsNavProvider = statementsNavProvider;
  }

  @Override
  public ChatMessageNavImpl get() {
    return newInstance(appContextProvider.get(), cebaTechLumenUpliftFlagProvider.get(), statementsNavProvider.get());
  }

  public static ChatMessageNavImpl_Factory create(Provider<Context> appContextProvider,
      Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      Provider<StatementsNav> statementsNavProvider) {
    return new ChatMessageNavImpl_Factory(appContextProvider, cebaTechLumenUpliftFlagProvider, statementsNavProvider);
  }

  public static ChatMessageNavImpl newInstance(Context appContext,
      CebaTechLumenUpliftFlag cebaTechLumenUpliftFlag, StatementsNav statementsNav) {
    // No null check is applied here, unlike the module-based factory, because a constructor call
    // cannot return null.
    return new ChatMessageNavImpl(appContext, cebaTechLumenUpliftFlag, statementsNav);
  }
}
