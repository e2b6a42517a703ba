/*
 * Wraps a Boolean Flag into an IdvSaveAndExitAdditionFlag for Dagger. Each get call resolves the
 * flag from flagProvider, hands it to the companion's provideIdvSaveAndExitAdditionFlag, and then
 * checks that the result is not null.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.IdvSaveAndExitAdditionFlag;

public final class IdvSaveAndExitAdditionModule_Companion_ProvideIdvSaveAndExitAdditionFlagFactory implements Factory<IdvSaveAndExitAdditionFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IdvSaveAndExitAdditionModule_Companion_ProvideIdvSaveAndExitAdditionFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IdvSaveAndExitAdditionFlag get() {
    // Nothing is cached here: every get call asks the provider again and calls the module method
    // again.
    return provideIdvSaveAndExitAdditionFlag(flagProvider.get());
  }

  public static IdvSaveAndExitAdditionModule_Companion_ProvideIdvSaveAndExitAdditionFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IdvSaveAndExitAdditionModule_Companion_ProvideIdvSaveAndExitAdditionFlagFactory(flagProvider);
  }

  /**
   * Throws rather than returning null if the module method yields null.
   */
  public static IdvSaveAndExitAdditionFlag provideIdvSaveAndExitAdditionFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(IdvSaveAndExitAdditionModule.Companion.provideIdvSaveAndExitAdditionFlag(flag));
  }
}
