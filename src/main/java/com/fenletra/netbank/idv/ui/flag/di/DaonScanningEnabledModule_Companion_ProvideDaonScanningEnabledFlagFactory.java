/*
 * Turns a Flag<Boolean> into the typed DaonScanningEnabledFlag: get() fetches the flag from its
 * provider and hands it to DaonScanningEnabledModule.Companion.provideDaonScanningEnabledFlag. The
 * result is checked by checkNotNullFromProvides before it is returned.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag;

public final class DaonScanningEnabledModule_Companion_ProvideDaonScanningEnabledFlagFactory implements Factory<DaonScanningEnabledFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DaonScanningEnabledModule_Companion_ProvideDaonScanningEnabledFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DaonScanningEnabledFlag get() {
    return provideDaonScanningEnabledFlag(flagProvider.get());
  }

  public static DaonScanningEnabledModule_Companion_ProvideDaonScanningEnabledFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DaonScanningEnabledModule_Companion_ProvideDaonScanningEnabledFlagFactory(flagProvider);
  }

  /**
   * Static path for callers that already hold the flag; a null from the module method throws
   * rather than being returned.
   */
  public static DaonScanningEnabledFlag provideDaonScanningEnabledFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(DaonScanningEnabledModule.Companion.provideDaonScanningEnabledFlag(flag));
  }
}
