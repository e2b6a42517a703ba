/*
 * Wraps the Boolean Flag from its provider into a TapAndPayTokenisationDHPMigrationFlag through
 * the module companion's provide method. That Flag is produced by this module's legacy-flag
 * factory, so the chain runs from switch key to Flag to typed flag.
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag;

public final class TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory implements Factory<TapAndPayTokenisationDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TapAndPayTokenisationDHPMigrationFlag get() {
    // Takes a Flag from the provider on every call, so each result wraps whichever Flag the
    // provider returns at that moment.
    return provideTapAndPayTokenisationDHPMigrationFlag(flagProvider.get());
  }

  public static TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory(flagProvider);
  }

  public static TapAndPayTokenisationDHPMigrationFlag provideTapAndPayTokenisationDHPMigrationFlag(
      Flag<Boolean> flag) {
    // Calls the companion statically, and a null typed flag from it throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(TapAndPayTokenisationDHPMigrationModule.Companion.provideTapAndPayTokenisationDHPMigrationFlag(flag));
  }
}
