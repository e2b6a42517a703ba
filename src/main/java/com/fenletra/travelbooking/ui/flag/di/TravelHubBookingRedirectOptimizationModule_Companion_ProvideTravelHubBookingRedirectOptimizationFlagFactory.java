/*
 * Turns the boolean Flag into a TravelHubBookingRedirectOptimizationFlag. get() obtains the
 * Flag<Boolean> from its provider, and the static helper passes it to the module companion, which
 * returns the typed wrapper. A null result is rejected with NullPointerException.
 */
package com.fenletra.travelbooking.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.travelbooking.ui.flag.TravelHubBookingRedirectOptimizationFlag;

public final class TravelHubBookingRedirectOptimizationModule_Companion_ProvideTravelHubBookingRedirectOptimizationFlagFactory implements Factory<TravelHubBookingRedirectOptimizationFlag> {
  /**
   * This provider is resolved afresh on every get(); whether it yields the same Flag each time
   * depends on how the provider is scoped.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public TravelHubBookingRedirectOptimizationModule_Companion_ProvideTravelHubBookingRedirectOptimizationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TravelHubBookingRedirectOptimizationFlag get() {
    return provideTravelHubBookingRedirectOptimizationFlag(flagProvider.get());
  }

  public static TravelHubBookingRedirectOptimizationModule_Companion_ProvideTravelHubBookingRedirectOptimizationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TravelHubBookingRedirectOptimizationModule_Companion_ProvideTravelHubBookingRedirectOptimizationFlagFactory(flagProvider);
  }

  /**
   * Static entry point that skips the provider when a Flag<Boolean> is already at hand.
   */
  public static TravelHubBookingRedirectOptimizationFlag provideTravelHubBookingRedirectOptimizationFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(TravelHubBookingRedirectOptimizationModule.Companion.provideTravelHubBookingRedirectOptimizationFlag(flag));
  }
}
