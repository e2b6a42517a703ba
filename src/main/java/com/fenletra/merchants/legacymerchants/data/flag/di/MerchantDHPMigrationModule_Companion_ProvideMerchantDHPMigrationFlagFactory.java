/*
 * Turns a Flag<Boolean>, the same type the constant-flag factory beside it yields, into a
 * MerchantDHPMigrationFlag through the companion's provideMerchantDHPMigrationFlag. Dagger reaches
 * that call through get, and create only stores the provider.
 */
package com.fenletra.merchants.legacymerchants.data.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.merchants.legacymerchants.data.flag.MerchantDHPMigrationFlag;

public final class MerchantDHPMigrationModule_Companion_ProvideMerchantDHPMigrationFlagFactory implements Factory<MerchantDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public MerchantDHPMigrationModule_Companion_ProvideMerchantDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public MerchantDHPMigrationFlag get() {
    // A fresh flag is pulled from the provider each time, so any reuse of one flag depends on the
    // Provider given to the constructor.
    return provideMerchantDHPMigrationFlag(flagProvider.get());
  }

  public static MerchantDHPMigrationModule_Companion_ProvideMerchantDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new MerchantDHPMigrationModule_Companion_ProvideMerchantDHPMigrationFlagFactory(flagProvider);
  }

  public static MerchantDHPMigrationFlag provideMerchantDHPMigrationFlag(Flag<Boolean> flag) {
    // A null result from the module method raises NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(MerchantDHPMigrationModule.Companion.provideMerchantDHPMigrationFlag(flag));
  }
}
