/*
 * Supplies RemoveWakeAndTapCvmFlag by giving the Flag<Boolean> from its provider to the module
 * companion's provideRemoveWakeAndTapCvmFlag. That Flag<Boolean> type is what this module's
 * constant-flag factory returns.
 */
package com.fenletra.business.shared.tokenisation.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag;
import com.fenletra.core.flag.Flag;

public final class RemoveWakeAndTapCvmModule_Companion_ProvideRemoveWakeAndTapCvmFlagFactory implements Factory<RemoveWakeAndTapCvmFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public RemoveWakeAndTapCvmModule_Companion_ProvideRemoveWakeAndTapCvmFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public RemoveWakeAndTapCvmFlag get() {
    // No flag is cached; each get() queries the provider and calls the companion again.
    return provideRemoveWakeAndTapCvmFlag(flagProvider.get());
  }

  public static RemoveWakeAndTapCvmModule_Companion_ProvideRemoveWakeAndTapCvmFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new RemoveWakeAndTapCvmModule_Companion_ProvideRemoveWakeAndTapCvmFlagFactory(flagProvider);
  }

  public static RemoveWakeAndTapCvmFlag provideRemoveWakeAndTapCvmFlag(Flag<Boolean> flag) {
    // checkNotNullFromProvides throws NullPointerException instead of returning null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(RemoveWakeAndTapCvmModule.Companion.provideRemoveWakeAndTapCvmFlag(flag));
  }
}
