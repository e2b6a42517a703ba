/*
 * Wraps a Flag<Boolean> into an OffersHubNonTabLumenFlag: get resolves flagProvider and passes the
 * result to OffersHubNonTabLumenModule.Companion.provideOffersHubNonTabLumenFlag, rejecting a null
 * return.
 */
package com.fenletra.offershub.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag;

public final class OffersHubNonTabLumenModule_Companion_ProvideOffersHubNonTabLumenFlagFactory implements Factory<OffersHubNonTabLumenFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public OffersHubNonTabLumenModule_Companion_ProvideOffersHubNonTabLumenFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public OffersHubNonTabLumenFlag get() {
    return provideOffersHubNonTabLumenFlag(flagProvider.get());
  }

  /**
   * Builds a new factory on each call, unlike the switch-key factories in this package, which take
   * no providers and share one instance.
   */
  public static OffersHubNonTabLumenModule_Companion_ProvideOffersHubNonTabLumenFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new OffersHubNonTabLumenModule_Companion_ProvideOffersHubNonTabLumenFlagFactory(flagProvider);
  }

  public static OffersHubNonTabLumenFlag provideOffersHubNonTabLumenFlag(Flag<Boolean> flag) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNull(OffersHubNonTabLumenModule.Companion.provideOffersHubNonTabLumenFlag(flag));
  }
}
