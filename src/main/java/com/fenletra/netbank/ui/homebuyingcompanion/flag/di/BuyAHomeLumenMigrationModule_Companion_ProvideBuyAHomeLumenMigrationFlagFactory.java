/*
 * Hands Dagger a BuyAHomeLumenMigrationFlag. get() pulls a Boolean Flag from the injected provider
 * and passes it to the module companion's provideBuyAHomeLumenMigrationFlag. Callers that already
 * hold a Flag can call the static method directly and skip the provider.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.BuyAHomeLumenMigrationFlag;

public final class BuyAHomeLumenMigrationModule_Companion_ProvideBuyAHomeLumenMigrationFlagFactory implements Factory<BuyAHomeLumenMigrationFlag> {
  /**
   * Read on every get(). This class keeps no resolved Flag, so whether the same Flag comes back
   * each time is up to the provider passed in.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public BuyAHomeLumenMigrationModule_Companion_ProvideBuyAHomeLumenMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public BuyAHomeLumenMigrationFlag get() {
    return provideBuyAHomeLumenMigrationFlag(flagProvider.get());
  }

  public static BuyAHomeLumenMigrationModule_Companion_ProvideBuyAHomeLumenMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new BuyAHomeLumenMigrationModule_Companion_ProvideBuyAHomeLumenMigrationFlagFactory(flagProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so injection fails here rather than at
   * the first read of the flag.
   */
  public static BuyAHomeLumenMigrationFlag provideBuyAHomeLumenMigrationFlag(Flag<Boolean> flag) {
    return Preconditions.checkNotNull(BuyAHomeLumenMigrationModule.Companion.provideBuyAHomeLumenMigrationFlag(flag));
  }
}
