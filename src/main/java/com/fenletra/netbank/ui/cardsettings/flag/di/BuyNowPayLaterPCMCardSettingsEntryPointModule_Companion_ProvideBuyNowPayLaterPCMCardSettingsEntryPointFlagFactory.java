package com.fenletra.netbank.ui.cardsettings.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag;

/**
 * Factory for the entry-point flag; each get() asks flagProvider for a fresh Flag<Boolean> and
 * wraps it, so scoping is decided by whoever supplies flagProvider.
 */
public final class BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory implements d_2<BuyNowPayLaterPCMCardSettingsEntryPointFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  @Override
  public BuyNowPayLaterPCMCardSettingsEntryPointFlag get() {
    // Resolving the provider inside get() rather than in the constructor defers building the Flag
    // until this binding is first requested.
    return provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(flagProvider.get());
  }

  public BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory(flagProvider);
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointFlag provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(
      Flag<Boolean> flag) {
    // The companion's result passes through g_2.f before return; keep that call so the value
    // leaves by the same path as every sibling factory here.
    return g_2.f(BuyNowPayLaterPCMCardSettingsEntryPointModule.Companion.provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(flag));
  }
}
