/*
 * Turns a Flag<Boolean> from the injected provider into a PocketAssetOverviewLumenUpliftFlag using
 * the module companion. get() fetches the flag on every call and passes it to the static provide
 * method, which fails on null. The static method can also be called directly by code that already
 * holds a flag.
 */
package com.fenletra.netbank.ui.commsec.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag;

public final class PocketAssetOverviewLumenUpliftModule_Companion_ProvidePocketAssetOverviewLumenUpliftFlagFactory implements Factory<PocketAssetOverviewLumenUpliftFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public PocketAssetOverviewLumenUpliftFlag get() {
    // The provider is queried anew each time, so this factory does not share a result between
    // calls.
    return providePocketAssetOverviewLumenUpliftFlag(flagProvider.get());
  }

  public PocketAssetOverviewLumenUpliftModule_Companion_ProvidePocketAssetOverviewLumenUpliftFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static PocketAssetOverviewLumenUpliftModule_Companion_ProvidePocketAssetOverviewLumenUpliftFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    // Each call wraps the given provider in a new factory.
    return new PocketAssetOverviewLumenUpliftModule_Companion_ProvidePocketAssetOverviewLumenUpliftFlagFactory(flagProvider);
  }

  public static PocketAssetOverviewLumenUpliftFlag providePocketAssetOverviewLumenUpliftFlag(
      Flag<Boolean> flag) {
    // A null from the companion method is turned into a NullPointerException here, at provision
    // time.
    return Preconditions.checkNotNullFromProvides(PocketAssetOverviewLumenUpliftModule.Companion.providePocketAssetOverviewLumenUpliftFlag(flag));
  }
}
