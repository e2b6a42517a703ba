/*
 * Supplies a ChatMessageNav by delegating to CebaSingletonComponentModule.providesChatMessageNav
 * with a Context, a CebaTechLumenUpliftFlag and a StatementsNav. The constructor keeps the module
 * and three Providers without calling them. Each get() pulls one value from every Provider and
 * passes them to the static providesChatMessageNav, which also rejects a null result. Nothing is
 * cached here, so each get() asks the module again.
 */
package com.fenletra.chat.ceba.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.chat.ceba.nav.ChatMessageNav;
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag;
import com.fenletra.netbank.navigation.StatementsNav;

public final class CebaSingletonComponentModule_ProvidesChatMessageNavFactory implements Factory<ChatMessageNav> {
  private final CebaSingletonComponentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider;

  private final Provider<StatementsNav> statementsNavProvider;

  public CebaSingletonComponentModule_ProvidesChatMessageNavFactory(
      CebaSingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      Provider<StatementsNav> statementsNavProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cebaTechLumenUpliftFlagProvider = cebaTechLumenUpliftFlagProvider;
    this.statementsNavProvider = statementsNavProvider;
  }

  @Override
  public ChatMessageNav get() {
    // The dependencies are resolved in declaration order (context, flag, statements nav) on every
    // call, so a Provider that creates objects yields new ones each time.
    return providesChatMessageNav(module, contextProvider.get(), cebaTechLumenUpliftFlagProvider.get(), statementsNavProvider.get());
  }

  public static CebaSingletonComponentModule_ProvidesChatMessageNavFactory create(
      CebaSingletonComponentModule module, Provider<Context> contextProvider,
      Provider<CebaTechLumenUpliftFlag> cebaTechLumenUpliftFlagProvider,
      Provider<StatementsNav> statementsNavProvider) {
    return new CebaSingletonComponentModule_ProvidesChatMessageNavFactory(module, contextProvider, cebaTechLumenUpliftFlagProvider, statementsNavProvider);
  }

  public static ChatMessageNav providesChatMessageNav(CebaSingletonComponentModule module,
      Context context, CebaTechLumenUpliftFlag cebaTechLumenUpliftFlag,
      StatementsNav statementsNav) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ChatMessageNav fails here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(module.providesChatMessageNav(context, cebaTechLumenUpliftFlag, statementsNav));
  }
}
