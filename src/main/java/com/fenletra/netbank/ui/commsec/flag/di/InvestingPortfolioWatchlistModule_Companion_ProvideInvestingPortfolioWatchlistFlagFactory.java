/*
 * Converts a Flag<Boolean> from the injected provider into an InvestingPortfolioWatchlistFlag
 * through the module companion. get() fetches the flag on each call and passes it to the static
 * provide method, which rejects null. The static method also works on its own for callers that
 * already hold a flag.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.commsec.flag.InvestingPortfolioWatchlistFlag;

public final class InvestingPortfolioWatchlistModule_Companion_ProvideInvestingPortfolioWatchlistFlagFactory implements Factory<InvestingPortfolioWatchlistFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public InvestingPortfolioWatchlistFlag get() {
    // A new request goes to the provider on every get(); no value is stored in this factory.
    return provideInvestingPortfolioWatchlistFlag(flagProvider.get());
  }

  public InvestingPortfolioWatchlistModule_Companion_ProvideInvestingPortfolioWatchlistFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static InvestingPortfolioWatchlistModule_Companion_ProvideInvestingPortfolioWatchlistFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Each call returns a new factory wrapping the given provider.
    return new InvestingPortfolioWatchlistModule_Companion_ProvideInvestingPortfolioWatchlistFlagFactory(flagProvider);
  }

  public static InvestingPortfolioWatchlistFlag provideInvestingPortfolioWatchlistFlag(
      Flag<Boolean> flag) {
    // A null from the companion method raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(InvestingPortfolioWatchlistModule.Companion.provideInvestingPortfolioWatchlistFlag(flag));
  }
}
