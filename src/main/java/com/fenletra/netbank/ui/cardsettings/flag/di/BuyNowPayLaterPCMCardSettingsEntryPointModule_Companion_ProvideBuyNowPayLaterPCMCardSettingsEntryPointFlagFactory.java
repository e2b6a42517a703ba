/*
 * Supplies the BuyNowPayLaterPCMCardSettingsEntryPointFlag by wrapping a Flag<Boolean> taken from
 * an injected provider. Callers can hold an instance built by create and call get, which pulls the
 * boolean flag from the provider on each call. They can also call the static provide method
 * directly when they already have a flag. Both routes end in the module companion's provide
 * method.
 */
package com.fenletra.netbank.ui.cardsettings.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.cardsettings.flag.BuyNowPayLaterPCMCardSettingsEntryPointFlag;

public final class BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory implements Factory<BuyNowPayLaterPCMCardSettingsEntryPointFlag> {
  /**
   * This provider is queried on every get call and this class caches nothing, so the provider's
   * own scoping decides whether the same flag object comes back.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public BuyNowPayLaterPCMCardSettingsEntryPointFlag get() {
    return provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(flagProvider.get());
  }

  public BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyNowPayLaterPCMCardSettingsEntryPointModule_Companion_ProvideBuyNowPayLaterPCMCardSettingsEntryPointFlagFactory(flagProvider);
  }

  public static BuyNowPayLaterPCMCardSettingsEntryPointFlag provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so a
    // null flag never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(BuyNowPayLaterPCMCardSettingsEntryPointModule.Companion.provideBuyNowPayLaterPCMCardSettingsEntryPointFlag(flag));
  }
}
