package com.fenletra.homehubinlife.ui.flag.di;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.core.flag.Flag;
import com.fenletra.homehubinlife.ui.flag.PersonalLendingHomeEnergyUpgradesFlag;

/**
 * Wraps a Flag<Boolean> into the typed PersonalLendingHomeEnergyUpgradesFlag.
 */
public final class PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory implements d_2<PersonalLendingHomeEnergyUpgradesFlag> {
  private final h_2<Flag<Boolean>> flagProvider;

  public PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory(
      h_2<Flag<Boolean>> flagProvider) {
    this.flagProvider = flagProvider;
  }

  @Override
  public PersonalLendingHomeEnergyUpgradesFlag get() {
    // Fetches the underlying flag from the supplier on each call.
    return providePersonalLendingHomeEnergyUpgradesFlag(flagProvider.get());
  }

  public static PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory create(
      h_2<Flag<Boolean>> flagProvider) {
    return new PersonalLendingHomeEnergyUpgradesModule_Companion_ProvidePersonalLendingHomeEnergyUpgradesFlagFactory(flagProvider);
  }

  /**
   * Wrapping happens in the module companion, with the result passed through g_2.f.
   */
  public static PersonalLendingHomeEnergyUpgradesFlag providePersonalLendingHomeEnergyUpgradesFlag(
      Flag<Boolean> flag) {
    return g_2.f(PersonalLendingHomeEnergyUpgradesModule.Companion.providePersonalLendingHomeEnergyUpgradesFlag(flag));
  }
}
