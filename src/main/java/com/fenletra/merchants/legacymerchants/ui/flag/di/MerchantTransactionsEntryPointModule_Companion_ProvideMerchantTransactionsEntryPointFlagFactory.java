/*
 * Wraps a Boolean flag in the MerchantTransactionsEntryPointFlag type through the module
 * companion's provideMerchantTransactionsEntryPointFlag. The flag provider is kept from
 * construction and resolved only inside get.
 */
package com.fenletra.merchants.legacymerchants.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTransactionsEntryPointFlag;

public final class MerchantTransactionsEntryPointModule_Companion_ProvideMerchantTransactionsEntryPointFlagFactory implements Factory<MerchantTransactionsEntryPointFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public MerchantTransactionsEntryPointFlag get() {
    // The flag bound for this module, for example the constant flag built by the companion, is
    // fetched here and passed on for wrapping on every call.
    return provideMerchantTransactionsEntryPointFlag(flagProvider.get());
  }

  public MerchantTransactionsEntryPointModule_Companion_ProvideMerchantTransactionsEntryPointFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static MerchantTransactionsEntryPointModule_Companion_ProvideMerchantTransactionsEntryPointFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantTransactionsEntryPointModule_Companion_ProvideMerchantTransactionsEntryPointFlagFactory(flagProvider);
  }

  public static MerchantTransactionsEntryPointFlag provideMerchantTransactionsEntryPointFlag(
      Flag<Boolean> flag) {
    // checkNotNullFromProvides makes a null return from the companion fail with a
    // NullPointerException at injection.
    return Preconditions.checkNotNullFromProvides(MerchantTransactionsEntryPointModule.Companion.provideMerchantTransactionsEntryPointFlag(flag));
  }
}
