/*
 * Supplies RemoveWakeAndTapCvmResetWalletFlag by passing the Flag<Boolean> from its provider to
 * the module companion's provideRemoveWakeAndTapCvmResetWalletFlag and null-checking the result.
 * The reset-wallet module's constant-flag factory returns that Flag<Boolean> type.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmResetWalletFlag;
import com.fenletra.core.flag.Flag;

public final class RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideRemoveWakeAndTapCvmResetWalletFlagFactory implements Factory<RemoveWakeAndTapCvmResetWalletFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideRemoveWakeAndTapCvmResetWalletFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public RemoveWakeAndTapCvmResetWalletFlag get() {
    // Every get() resolves the provider again and calls the companion again; this class holds only
    // the provider.
    return provideRemoveWakeAndTapCvmResetWalletFlag(flagProvider.get());
  }

  public static RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideRemoveWakeAndTapCvmResetWalletFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new RemoveWakeAndTapCvmResetWalletModule_Companion_ProvideRemoveWakeAndTapCvmResetWalletFlagFactory(flagProvider);
  }

  public static RemoveWakeAndTapCvmResetWalletFlag provideRemoveWakeAndTapCvmResetWalletFlag(
      Flag<Boolean> flag) {
    // If the companion returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never see a null flag.
    return Preconditions.checkNotNullFromProvides(RemoveWakeAndTapCvmResetWalletModule.Companion.provideRemoveWakeAndTapCvmResetWalletFlag(flag));
  }
}
