package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerLumenUpliftFlag;

/**
 * Wraps a generic Flag<Boolean> into the typed uplift flag, so the typed flag is bound separately
 * from other boolean flags.
 */
public final class ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory implements d_2<ApplicationStatusTrackerLumenUpliftFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ApplicationStatusTrackerLumenUpliftFlag get() {
    return provideApplicationStatusTrackerLumenUpliftFlag(flagProvider.get());
  }

  public static ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ApplicationStatusTrackerLumenUpliftModule_Companion_ProvideApplicationStatusTrackerLumenUpliftFlagFactory(flagProvider);
  }

  /**
   * The companion object's method is called statically, so no module instance is needed; its
   * result passes through g_2.f first.
   */
  public static ApplicationStatusTrackerLumenUpliftFlag provideApplicationStatusTrackerLumenUpliftFlag(
      Flag<Boolean> flag) {
    return g_2.f(ApplicationStatusTrackerLumenUpliftModule.Companion.provideApplicationStatusTrackerLumenUpliftFlag(flag));
  }
}
