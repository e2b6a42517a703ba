/*
 * Wraps a Flag<Boolean> from the injected provider into an InvestingCommSecManageAccountFlag
 * through the module companion. Each get() fetches the flag and then delegates to the static
 * provide method, which fails on a null result. Callers can use the static method directly when
 * they already hold a flag.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.commsec.flag.InvestingCommSecManageAccountFlag;

public final class InvestingCommSecManageAccountModule_Companion_ProvideInvestingCommSecManageAccountFlagFactory implements Factory<InvestingCommSecManageAccountFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public InvestingCommSecManageAccountFlag get() {
    // The flag provider is queried on every call; this factory keeps no result of its own.
    return provideInvestingCommSecManageAccountFlag(flagProvider.get());
  }

  public InvestingCommSecManageAccountModule_Companion_ProvideInvestingCommSecManageAccountFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static InvestingCommSecManageAccountModule_Companion_ProvideInvestingCommSecManageAccountFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Returns a fresh factory bound to the given provider on every call.
    return new InvestingCommSecManageAccountModule_Companion_ProvideInvestingCommSecManageAccountFlagFactory(flagProvider);
  }

  public static InvestingCommSecManageAccountFlag provideInvestingCommSecManageAccountFlag(
      Flag<Boolean> flag) {
    // NullPointerException is raised here if the companion returns null, so the failure shows up
    // at provision time.
    return Preconditions.checkNotNullFromProvides(InvestingCommSecManageAccountModule.Companion.provideInvestingCommSecManageAccountFlag(flag));
  }
}
