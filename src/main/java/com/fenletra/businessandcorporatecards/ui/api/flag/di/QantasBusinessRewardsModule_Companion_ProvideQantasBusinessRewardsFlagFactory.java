/*
 * Dagger factory that wraps a Flag<Boolean> into the module's rewards flag type by passing it to
 * the companion's provideQantasBusinessRewardsFlag. Each get call resolves the Boolean flag from
 * its provider and delegates to the static provision. create builds the factory from a provider,
 * and the static method lets a caller provision directly from a flag it already holds.
 */
package com.fenletra.businessandcorporatecards.ui.api.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag;
import com.fenletra.core.flag.Flag;

public final class QantasBusinessRewardsModule_Companion_ProvideQantasBusinessRewardsFlagFactory
    implements Factory<QantasBusinessRewardsFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public QantasBusinessRewardsModule_Companion_ProvideQantasBusinessRewardsFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public QantasBusinessRewardsFlag get() {
    // The Boolean flag is fetched from the provider on every call, and nothing is cached in this
    // factory.
    return provideQantasBusinessRewardsFlag(flagProvider.get());
  }

  public static QantasBusinessRewardsModule_Companion_ProvideQantasBusinessRewardsFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new QantasBusinessRewardsModule_Companion_ProvideQantasBusinessRewardsFlagFactory(flagProvider);
  }

  public static QantasBusinessRewardsFlag provideQantasBusinessRewardsFlag(Flag<Boolean> flag) {
    // A null result from the companion throws here, so consumers of the rewards flag never receive
    // null.
    return Preconditions.checkNotNullFromProvides(QantasBusinessRewardsModule.Companion.provideQantasBusinessRewardsFlag(flag));
  }
}
