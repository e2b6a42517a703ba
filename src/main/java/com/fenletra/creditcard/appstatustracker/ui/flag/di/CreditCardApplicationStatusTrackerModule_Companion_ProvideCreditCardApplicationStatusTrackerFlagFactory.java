/*
 * Turns a Flag<Boolean> into the CreditCardApplicationStatusTrackerFlag type via
 * CreditCardApplicationStatusTrackerModule.Companion. Since the companion needs no module
 * instance, the factory keeps only the flag provider, and each get() asks it for a flag and passes
 * it through.
 */
package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.CreditCardApplicationStatusTrackerFlag;

public final class CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory implements Factory<CreditCardApplicationStatusTrackerFlag> {
  /**
   * Consulted once per get() for the Boolean flag to wrap.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardApplicationStatusTrackerFlag get() {
    return provideCreditCardApplicationStatusTrackerFlag(flagProvider.get());
  }

  public static CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory(flagProvider);
  }

  public static CreditCardApplicationStatusTrackerFlag provideCreditCardApplicationStatusTrackerFlag(
      Flag<Boolean> flag) {
    // Throws NullPointerException when the companion returns null, so a missing flag surfaces
    // while the graph is being resolved.
    return Preconditions.checkNotNullFromProvides(CreditCardApplicationStatusTrackerModule.Companion.provideCreditCardApplicationStatusTrackerFlag(flag));
  }
}
