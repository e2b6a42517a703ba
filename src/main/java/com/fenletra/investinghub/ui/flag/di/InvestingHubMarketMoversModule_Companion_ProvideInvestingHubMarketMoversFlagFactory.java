/*
 * Wraps a Flag<Boolean> into an InvestingHubMarketMoversFlag via the companion's
 * provideInvestingHubMarketMoversFlag. get() fetches the flag from its provider and forwards it to
 * the static helper. That helper throws if the result is null, and it is callable without building
 * a factory.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.investinghub.ui.flag.InvestingHubMarketMoversFlag;

public final class InvestingHubMarketMoversModule_Companion_ProvideInvestingHubMarketMoversFlagFactory implements Factory<InvestingHubMarketMoversFlag> {
  /**
   * Its type matches the output of the companion's provideLegacyFlag factory in this package.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingHubMarketMoversModule_Companion_ProvideInvestingHubMarketMoversFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingHubMarketMoversFlag get() {
    // The provider and the companion are both consulted on every call, with no caching in this
    // factory.
    return provideInvestingHubMarketMoversFlag(flagProvider.get());
  }

  public static InvestingHubMarketMoversModule_Companion_ProvideInvestingHubMarketMoversFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingHubMarketMoversModule_Companion_ProvideInvestingHubMarketMoversFlagFactory(flagProvider);
  }

  public static InvestingHubMarketMoversFlag provideInvestingHubMarketMoversFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides turns a null result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InvestingHubMarketMoversModule.Companion.provideInvestingHubMarketMoversFlag(flag));
  }
}
