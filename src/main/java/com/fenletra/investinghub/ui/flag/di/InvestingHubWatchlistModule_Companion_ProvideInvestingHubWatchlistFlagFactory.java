/*
 * Wraps a Flag<Boolean> into an InvestingHubWatchlistFlag through the companion's
 * provideInvestingHubWatchlistFlag. get() takes the flag from its provider and hands it to the
 * static helper, which rejects a null result. No module instance is needed because the companion
 * is reached statically.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.investinghub.ui.flag.InvestingHubWatchlistFlag;

public final class InvestingHubWatchlistModule_Companion_ProvideInvestingHubWatchlistFlagFactory implements Factory<InvestingHubWatchlistFlag> {
  /**
   * Its type matches the output of the companion's provideLegacyFlag factory in this package.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingHubWatchlistModule_Companion_ProvideInvestingHubWatchlistFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingHubWatchlistFlag get() {
    // Each call re-reads the provider and asks the companion again, with no caching.
    return provideInvestingHubWatchlistFlag(flagProvider.get());
  }

  public static InvestingHubWatchlistModule_Companion_ProvideInvestingHubWatchlistFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingHubWatchlistModule_Companion_ProvideInvestingHubWatchlistFlagFactory(flagProvider);
  }

  public static InvestingHubWatchlistFlag provideInvestingHubWatchlistFlag(Flag<Boolean> flag) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestingHubWatchlistModule.Companion.provideInvestingHubWatchlistFlag(flag));
  }
}
