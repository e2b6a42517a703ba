/*
 * Adapts a Boolean Flag into a BuyAHomeDHPMigrationFlag for Dagger. get() pulls the Flag from
 * flagProvider at call time and passes it to the static provideBuyAHomeDHPMigrationFlag, which
 * delegates to the module companion's provider method.
 */
package com.fenletra.netbank.business.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.business.homebuyingcompanion.flag.BuyAHomeDHPMigrationFlag;

public final class BuyAHomeDHPMigrationModule_Companion_ProvideBuyAHomeDHPMigrationFlagFactory implements Factory<BuyAHomeDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public BuyAHomeDHPMigrationModule_Companion_ProvideBuyAHomeDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyAHomeDHPMigrationFlag get() {
    // The Flag is fetched anew on every get(), and this factory keeps no instance of its own.
    return provideBuyAHomeDHPMigrationFlag(flagProvider.get());
  }

  public static BuyAHomeDHPMigrationModule_Companion_ProvideBuyAHomeDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyAHomeDHPMigrationModule_Companion_ProvideBuyAHomeDHPMigrationFlagFactory(flagProvider);
  }

  public static BuyAHomeDHPMigrationFlag provideBuyAHomeDHPMigrationFlag(Flag<Boolean> flag) {
    // A null result from the companion method becomes a NullPointerException here, not a null
    // binding.
    return Preconditions.checkNotNullFromProvides(BuyAHomeDHPMigrationModule.Companion.provideBuyAHomeDHPMigrationFlag(flag));
  }
}
