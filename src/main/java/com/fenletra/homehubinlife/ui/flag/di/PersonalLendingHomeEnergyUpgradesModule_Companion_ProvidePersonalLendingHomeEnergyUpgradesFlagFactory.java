/*
 * Turns a Flag<Boolean> into the typed PersonalLendingHomeEnergyUpgradesFlag, which
 * HomeHubInLifeSwitchManager_Factory takes as its second argument. get reads the stored provider
 * on every call and passes the flag to the companion's
 * providePersonalLendingHomeEnergyUpgradesFlag.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.PersonalLendingHomeEnergyUpgradesFlag;

public final class PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory implements Factory<PersonalLendingHomeEnergyUpgradesFlag> {
  /**
   * Provider of the untyped flag to wrap. The same module's ProvideLegacyFlagFactory also produces
   * a Flag<Boolean>.
   */
  private final Provider<Flag<Boolean>> flagProvider;

  public PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory(
      Provider<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public PersonalLendingHomeEnergyUpgradesFlag get() {
    return providePersonalLendingHomeEnergyUpgradesFlag(flagProvider.get());
  }

  public static PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory create(
      Provider<Flag<Boolean>> flagProvider) {
    return new PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory(flagProvider);
  }

  public static PersonalLendingHomeEnergyUpgradesFlag providePersonalLendingHomeEnergyUpgradesFlag(
      Flag<Boolean> flag) {
    // A null result from the companion throws a NullPointerException here, so the switch manager
    // never gets a null energy upgrades flag.
    return Preconditions.checkNotNullFromProvides(PersonalLendingHomeEnergyUpgradesModule.Companion.providePersonalLendingHomeEnergyUpgradesFlag(flag));
  }
}
