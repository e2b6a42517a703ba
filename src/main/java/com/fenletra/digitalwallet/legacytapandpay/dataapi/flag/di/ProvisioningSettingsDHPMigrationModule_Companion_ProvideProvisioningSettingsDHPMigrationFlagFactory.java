/*
 * Dagger factory that wraps a boolean Flag in a ProvisioningSettingsDHPMigrationFlag. get() takes
 * the flag from its provider and passes it to the module companion's provider method. The static
 * method rejects a null return with a NullPointerException via checkNotNullFromProvides.
 */
package com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.digitalwallet.legacytapandpay.dataapi.flag.ProvisioningSettingsDHPMigrationFlag;

public final class ProvisioningSettingsDHPMigrationModule_Companion_ProvideProvisioningSettingsDHPMigrationFlagFactory implements Factory<ProvisioningSettingsDHPMigrationFlag> {
  private final Provider<Flag<Boolean>> flagProvider;

  @Override
  public ProvisioningSettingsDHPMigrationFlag get() {
    // The flag is fetched from the provider on each call and nothing is cached here. Repeated
    // get() calls therefore call the module method again each time.
    return provideProvisioningSettingsDHPMigrationFlag(flagProvider.get());
  }

  public ProvisioningSettingsDHPMigrationModule_Companion_ProvideProvisioningSettingsDHPMigrationFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  public static ProvisioningSettingsDHPMigrationModule_Companion_ProvideProvisioningSettingsDHPMigrationFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new ProvisioningSettingsDHPMigrationModule_Companion_ProvideProvisioningSettingsDHPMigrationFlagFactory(flagProvider);
  }

  public static ProvisioningSettingsDHPMigrationFlag provideProvisioningSettingsDHPMigrationFlag(
      Flag<Boolean> flag) {
    return Preconditions.checkNotNullFromProvides(ProvisioningSettingsDHPMigrationModule.Companion.provideProvisioningSettingsDHPMigrationFlag(flag));
  }
}
