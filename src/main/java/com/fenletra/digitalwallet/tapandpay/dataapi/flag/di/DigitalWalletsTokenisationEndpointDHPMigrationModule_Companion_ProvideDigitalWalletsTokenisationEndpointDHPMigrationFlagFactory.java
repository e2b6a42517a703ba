/*
 * Supplies a DigitalWalletsTokenisationEndpointDHPMigrationFlag by taking a Boolean Flag from its
 * provider and passing it to the module companion's provide method. The Flag it consumes is the
 * one built by the companion's legacy-flag factory, from a switch key and a LegacyFlagFactory. The
 * typed flag is a new module result on every get().
 */
package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.DigitalWalletsTokenisationEndpointDHPMigrationFlag;

public final class DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory implements Factory<DigitalWalletsTokenisationEndpointDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  public DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DigitalWalletsTokenisationEndpointDHPMigrationFlag get() {
    // The Boolean flag is taken from the provider on each call, so a fresh typed flag wraps
    // whatever that provider returns at that moment.
    return provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(flagProvider.get());
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory(flagProvider);
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationFlag provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(
      Flag<Boolean> flag) {
    // Calls the companion object statically, so no module instance is needed. A null result is
    // turned into a NullPointerException by checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(DigitalWalletsTokenisationEndpointDHPMigrationModule.Companion.provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(flag));
  }
}
