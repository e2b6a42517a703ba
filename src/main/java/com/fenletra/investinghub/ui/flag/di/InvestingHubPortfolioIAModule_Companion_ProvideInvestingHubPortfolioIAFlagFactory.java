/*
 * Wraps a Flag<Boolean> into an InvestingHubPortfolioIAFlag via the companion's
 * provideInvestingHubPortfolioIAFlag. get() takes the flag from its provider and passes it to the
 * static helper, which throws on a null result. The flag type matches what the ConstantFlag
 * factory in this package produces.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.investinghub.ui.flag.InvestingHubPortfolioIAFlag;

public final class InvestingHubPortfolioIAModule_Companion_ProvideInvestingHubPortfolioIAFlagFactory implements Factory<InvestingHubPortfolioIAFlag> {
  /**
   * Source of the boolean flag being wrapped.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingHubPortfolioIAModule_Companion_ProvideInvestingHubPortfolioIAFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingHubPortfolioIAFlag get() {
    // The flag is fetched and wrapped again on every call; nothing is cached here.
    return provideInvestingHubPortfolioIAFlag(flagProvider.get());
  }

  public static InvestingHubPortfolioIAModule_Companion_ProvideInvestingHubPortfolioIAFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingHubPortfolioIAModule_Companion_ProvideInvestingHubPortfolioIAFlagFactory(flagProvider);
  }

  public static InvestingHubPortfolioIAFlag provideInvestingHubPortfolioIAFlag(
      Flag<Boolean> flag) {
    // A null wrapper from the companion throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(InvestingHubPortfolioIAModule.Companion.provideInvestingHubPortfolioIAFlag(flag));
  }
}
