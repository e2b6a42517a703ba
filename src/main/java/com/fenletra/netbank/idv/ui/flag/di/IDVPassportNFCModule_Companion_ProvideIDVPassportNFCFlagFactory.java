/*
 * Turns a Flag<Boolean> into the typed IDVPassportNFCFlag: get() fetches the flag from its
 * provider and passes it to IDVPassportNFCModule.Companion.provideIDVPassportNFCFlag. The result
 * is checked by checkNotNullFromProvides before return.
 */
package com.fenletra.netbank.idv.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.idv.ui.flag.IDVPassportNFCFlag;

public final class IDVPassportNFCModule_Companion_ProvideIDVPassportNFCFlagFactory implements Factory<IDVPassportNFCFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public IDVPassportNFCModule_Companion_ProvideIDVPassportNFCFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public IDVPassportNFCFlag get() {
    return provideIDVPassportNFCFlag(flagProvider.get());
  }

  public static IDVPassportNFCModule_Companion_ProvideIDVPassportNFCFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new IDVPassportNFCModule_Companion_ProvideIDVPassportNFCFlagFactory(flagProvider);
  }

  /**
   * Static path for callers that already hold the flag; a null result throws.
   */
  public static IDVPassportNFCFlag provideIDVPassportNFCFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(IDVPassportNFCModule.Companion.provideIDVPassportNFCFlag(flag));
  }
}
