package com.fenletra.creditcard.appstatustracker.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.creditcard.appstatustracker.ui.flag.ApplicationStatusTrackerCebaMessagingFlag;

/**
 * Wraps a generic Flag<Boolean> into the typed messaging flag, so the typed flag is bound
 * separately from other boolean flags.
 */
public final class ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory implements d_2<ApplicationStatusTrackerCebaMessagingFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public ApplicationStatusTrackerCebaMessagingFlag get() {
    return provideApplicationStatusTrackerCebaMessagingFlag(flagProvider.get());
  }

  public static ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new ApplicationStatusTrackerCebaMessagingModule_Companion_ProvideApplicationStatusTrackerCebaMessagingFlagFactory(flagProvider);
  }

  /**
   * The companion object's method is called statically, so no module instance is needed; its
   * result passes through g_2.f first.
   */
  public static ApplicationStatusTrackerCebaMessagingFlag provideApplicationStatusTrackerCebaMessagingFlag(
      Flag<Boolean> flag) {
    return g_2.f(ApplicationStatusTrackerCebaMessagingModule.Companion.provideApplicationStatusTrackerCebaMessagingFlag(flag));
  }
}
