package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.DigitalWalletsTokenisationEndpointDHPMigrationFlag;

/**
 * Wraps a Flag<Boolean> into the typed DigitalWalletsTokenisationEndpointDHPMigrationFlag, so
 * consumers depend on the specific flag type rather than a bare boolean flag.
 */
public final class DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory implements d_2<DigitalWalletsTokenisationEndpointDHPMigrationFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public DigitalWalletsTokenisationEndpointDHPMigrationFlag get() {
    // The underlying flag is pulled from its provider on each call, so the typed flag follows
    // whatever binding supplies Flag<Boolean>.
    return provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(flagProvider.get());
  }

  public static DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new DigitalWalletsTokenisationEndpointDHPMigrationModule_Companion_ProvideDigitalWalletsTokenisationEndpointDHPMigrationFlagFactory(flagProvider);
  }

  /**
   * Delegates to the module companion; the returned flag passes through g_2.f.
   */
  public static DigitalWalletsTokenisationEndpointDHPMigrationFlag provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(
      Flag<Boolean> flag) {
    return g_2.f(DigitalWalletsTokenisationEndpointDHPMigrationModule.Companion.provideDigitalWalletsTokenisationEndpointDHPMigrationFlag(flag));
  }
}
