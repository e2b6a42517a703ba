package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.CreditCardApplicationStatusTrackerFlag;

/**
 * Wraps a generic Flag<Boolean> into the typed tracker flag, so the typed flag is bound separately
 * from other boolean flags.
 */
public final class CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory implements d_2<CreditCardApplicationStatusTrackerFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public CreditCardApplicationStatusTrackerFlag get() {
    return provideCreditCardApplicationStatusTrackerFlag(flagProvider.get());
  }

  public static CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new CreditCardApplicationStatusTrackerModule_Companion_ProvideCreditCardApplicationStatusTrackerFlagFactory(flagProvider);
  }

  /**
   * The companion object's method is called statically, so no module instance is needed; its
   * result passes through g_2.f first.
   */
  public static CreditCardApplicationStatusTrackerFlag provideCreditCardApplicationStatusTrackerFlag(
      Flag<Boolean> flag) {
    return g_2.f(CreditCardApplicationStatusTrackerModule.Companion.provideCreditCardApplicationStatusTrackerFlag(flag));
  }
}
