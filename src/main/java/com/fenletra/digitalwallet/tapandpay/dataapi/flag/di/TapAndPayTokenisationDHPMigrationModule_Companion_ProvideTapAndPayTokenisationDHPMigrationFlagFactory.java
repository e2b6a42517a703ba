package com.fenletra.digitalwallet.tapandpay.dataapi.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.tapandpay.dataapi.flag.TapAndPayTokenisationDHPMigrationFlag;

/**
 * Wraps a Flag<Boolean> into the typed TapAndPayTokenisationDHPMigrationFlag for injection by
 * type.
 */
public final class TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory implements d_2<TapAndPayTokenisationDHPMigrationFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public TapAndPayTokenisationDHPMigrationFlag get() {
    // The Flag<Boolean> is fetched from its provider each time.
    return provideTapAndPayTokenisationDHPMigrationFlag(flagProvider.get());
  }

  public static TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new TapAndPayTokenisationDHPMigrationModule_Companion_ProvideTapAndPayTokenisationDHPMigrationFlagFactory(flagProvider);
  }

  /**
   * The companion's result is passed through g_2.f before being returned.
   */
  public static TapAndPayTokenisationDHPMigrationFlag provideTapAndPayTokenisationDHPMigrationFlag(
      Flag<Boolean> flag) {
    return g_2.f(TapAndPayTokenisationDHPMigrationModule.Companion.provideTapAndPayTokenisationDHPMigrationFlag(flag));
  }
}
