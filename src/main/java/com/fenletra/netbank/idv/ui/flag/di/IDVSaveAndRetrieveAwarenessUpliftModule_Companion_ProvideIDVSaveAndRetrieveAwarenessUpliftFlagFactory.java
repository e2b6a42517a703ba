/*
 * Turns a Flag<Boolean> into the typed IDVSaveAndRetrieveAwarenessUpliftFlag: get() fetches the
 * flag from its provider and passes it to
 * IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideIDVSaveAndRetrieveAwarenessUpliftFlag.
 * Preconditions.checkNotNullFromProvides then rejects a null result with an exception, so callers
 * never receive a missing flag.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.IDVSaveAndRetrieveAwarenessUpliftFlag;

public final class IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideIDVSaveAndRetrieveAwarenessUpliftFlagFactory implements Factory<IDVSaveAndRetrieveAwarenessUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideIDVSaveAndRetrieveAwarenessUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IDVSaveAndRetrieveAwarenessUpliftFlag get() {
    return provideIDVSaveAndRetrieveAwarenessUpliftFlag(flagProvider.get());
  }

  public static IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideIDVSaveAndRetrieveAwarenessUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IDVSaveAndRetrieveAwarenessUpliftModule_Companion_ProvideIDVSaveAndRetrieveAwarenessUpliftFlagFactory(flagProvider);
  }

  /**
   * Static path for callers that already hold the Flag<Boolean>; it skips the provider but still
   * applies the null check.
   */
  public static IDVSaveAndRetrieveAwarenessUpliftFlag provideIDVSaveAndRetrieveAwarenessUpliftFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(IDVSaveAndRetrieveAwarenessUpliftModule.Companion.provideIDVSaveAndRetrieveAwarenessUpliftFlag(flag));
  }
}
