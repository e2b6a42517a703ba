/*
 * Wraps a Flag<Boolean> into an InvestingHubExploreIAFlag through the companion's
 * provideInvestingHubExploreIAFlag. get() takes the flag from its provider and hands it to the
 * static helper, which throws if the companion returns null. No module instance is held because
 * the companion is reached statically.
 */
package com.fenletra.investinghub.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.investinghub.ui.flag.InvestingHubExploreIAFlag;

public final class InvestingHubExploreIAModule_Companion_ProvideInvestingHubExploreIAFlagFactory implements Factory<InvestingHubExploreIAFlag> {
  /**
   * Its type matches the output of the companion's provideLegacyFlag factory in this package.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public InvestingHubExploreIAModule_Companion_ProvideInvestingHubExploreIAFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public InvestingHubExploreIAFlag get() {
    // Each call fetches the flag again and asks the companion for a wrapper; nothing is cached
    // here.
    return provideInvestingHubExploreIAFlag(flagProvider.get());
  }

  public static InvestingHubExploreIAModule_Companion_ProvideInvestingHubExploreIAFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new InvestingHubExploreIAModule_Companion_ProvideInvestingHubExploreIAFlagFactory(flagProvider);
  }

  public static InvestingHubExploreIAFlag provideInvestingHubExploreIAFlag(Flag<Boolean> flag) {
    // A null result throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(InvestingHubExploreIAModule.Companion.provideInvestingHubExploreIAFlag(flag));
  }
}
