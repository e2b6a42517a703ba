/*
 * Wraps an already-built Boolean flag in the MerchantBusinessNameChangeFlag type by passing it to
 * the module companion's provideMerchantBusinessNameChangeFlag. The flag provider is resolved only
 * inside get, once per call.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantBusinessNameChangeFlag;

public final class MerchantBusinessNameChangeModule_Companion_ProvideMerchantBusinessNameChangeFlagFactory implements Factory<MerchantBusinessNameChangeFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MerchantBusinessNameChangeFlag get() {
    // The Flag<Boolean> bound in this graph, such as one from provideLegacyFlag, arrives through
    // flagProvider and is wrapped afresh on each call.
    return provideMerchantBusinessNameChangeFlag(flagProvider.get());
  }

  public MerchantBusinessNameChangeModule_Companion_ProvideMerchantBusinessNameChangeFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MerchantBusinessNameChangeModule_Companion_ProvideMerchantBusinessNameChangeFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantBusinessNameChangeModule_Companion_ProvideMerchantBusinessNameChangeFlagFactory(flagProvider);
  }

  public static MerchantBusinessNameChangeFlag provideMerchantBusinessNameChangeFlag(
      Flag<Boolean> flag) {
    // A null result from the companion fails here with a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNullFromProvides(MerchantBusinessNameChangeModule.Companion.provideMerchantBusinessNameChangeFlag(flag));
  }
}
