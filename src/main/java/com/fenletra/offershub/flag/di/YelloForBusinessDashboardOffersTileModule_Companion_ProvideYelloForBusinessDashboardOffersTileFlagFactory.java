/*
 * Supplies a YelloForBusinessDashboardOffersTileFlag by resolving flagProvider and passing the
 * Flag<Boolean> to the module's provideYelloForBusinessDashboardOffersTileFlag. Which flag arrives
 * is set by the graph binding; this class only forwards it and rejects a null result.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.offershub.flag.YelloForBusinessDashboardOffersTileFlag;

public final class YelloForBusinessDashboardOffersTileModule_Companion_ProvideYelloForBusinessDashboardOffersTileFlagFactory implements Factory<YelloForBusinessDashboardOffersTileFlag> {
  /**
   * Kept as a provider so resolution waits until get runs, and repeats on each call.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public YelloForBusinessDashboardOffersTileModule_Companion_ProvideYelloForBusinessDashboardOffersTileFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public YelloForBusinessDashboardOffersTileFlag get() {
    return provideYelloForBusinessDashboardOffersTileFlag(flagProvider.get());
  }

  /**
   * Returns a fresh factory each time; these instances share no state.
   */
  public static YelloForBusinessDashboardOffersTileModule_Companion_ProvideYelloForBusinessDashboardOffersTileFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new YelloForBusinessDashboardOffersTileModule_Companion_ProvideYelloForBusinessDashboardOffersTileFlagFactory(flagProvider);
  }

  public static YelloForBusinessDashboardOffersTileFlag provideYelloForBusinessDashboardOffersTileFlag(
      Flag<Boolean> flag) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(YelloForBusinessDashboardOffersTileModule.Companion.provideYelloForBusinessDashboardOffersTileFlag(flag));
  }
}
