/*
 * Builds a HomeHubInLifeSwitchManager from five flag objects, each taken from its own provider.
 * The constructor and create only store the providers. get resolves all five in a fixed order and
 * passes the results to newInstance, which calls the manager's constructor with the same argument
 * order. Nothing is cached here, so each get call builds a new manager; whether the flags inside
 * it are shared depends on the providers.
 */
package com.fenletra.homehubinlife.ui.flag;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.api.flag.HomeHubInLifeDecommissionFlag;

public final class HomeHubInLifeSwitchManager_Factory implements Factory<HomeHubInLifeSwitchManager> {
  /**
   * The five provider fields follow the constructor's parameter order. get reads them in that same
   * order, which must match the parameters of the HomeHubInLifeSwitchManager constructor, so
   * adding or reordering a flag means changing the fields, the constructor, create and newInstance
   * together.
   */
  private final Provider<HomeHubInLifeSustainabilityFlag> homeHubInLifeSustainabilityFlagProvider;

  private final Provider<PersonalLendingHomeEnergyUpgradesFlag> personalLendingHomeEnergyUpgradesFlagProvider;

  private final Provider<HomeHubInLifeRetirementMessageFlag> homeHubInLifeRetirementMessageFlagProvider;

  private final Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider;

  private final Provider<HomeHubInLifeMyPropertyLumenUpliftFlag> homeHubInLifeMyPropertyLumenUpliftFlagProvider;

  public HomeHubInLifeSwitchManager_Factory(
      Provider<HomeHubInLifeSustainabilityFlag> homeHubInLifeSustainabilityFlagProvider,
      Provider<PersonalLendingHomeEnergyUpgradesFlag> personalLendingHomeEnergyUpgradesFlagProvider,
      Provider<HomeHubInLifeRetirementMessageFlag> homeHubInLifeRetirementMessageFlagProvider,
      Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider,
      Provider<HomeHubInLifeMyPropertyLumenUpliftFlag> homeHubInLifeMyPropertyLumenUpliftFlagProvider) {
    this.homeHubInLifeSustainabilityFlagProvider = homeHubInLifeSustainabilityFlagProvider;
    this.personalLendingHomeEnergyUpgradesFlagProvider = personalLendingHomeEnergyUpgradesFlagProvider;
    this.homeHubInLifeRetirementMessageFlagProvider = homeHubInLifeRetirementMessageFlagProvider;
    this.homeHubInLifeDecommissionFlagProvider = homeHubInLifeDecommissionFlagProvider;
    this.homeHubInLifeMyPropertyLumenUpliftFlagProvider = homeHubInLifeMyPropertyLumenUpliftFlagProvider;
  }

  @Override
  public HomeHubInLifeSwitchManager get() {
    // Every provider's get runs before the manager is constructed, so an exception from any flag
    // provider means no manager is built. Only the decommission flag type is imported from the
    // business API package; the other four are used unqualified and so sit in this package.
    return newInstance(homeHubInLifeSustainabilityFlagProvider.get(), personalLendingHomeEnergyUpgradesFlagProvider.get(), homeHubInLifeRetirementMessageFlagProvider.get(), homeHubInLifeDecommissionFlagProvider.get(), homeHubInLifeMyPropertyLumenUpliftFlagProvider.get());
  }

  public static HomeHubInLifeSwitchManager_Factory create(
      Provider<HomeHubInLifeSustainabilityFlag> homeHubInLifeSustainabilityFlagProvider,
      Provider<PersonalLendingHomeEnergyUpgradesFlag> personalLendingHomeEnergyUpgradesFlagProvider,
      Provider<HomeHubInLifeRetirementMessageFlag> homeHubInLifeRetirementMessageFlagProvider,
      Provider<HomeHubInLifeDecommissionFlag> homeHubInLifeDecommissionFlagProvider,
      Provider<HomeHubInLifeMyPropertyLumenUpliftFlag> homeHubInLifeMyPropertyLumenUpliftFlagProvider) {
    return new HomeHubInLifeSwitchManager_Factory(homeHubInLifeSustainabilityFlagProvider, personalLendingHomeEnergyUpgradesFlagProvider, homeHubInLifeRetirementMessageFlagProvider, homeHubInLifeDecommissionFlagProvider, homeHubInLifeMyPropertyLumenUpliftFlagProvider);
  }

  /**
   * Lets a caller that already holds the five flags build the manager without providers. Unlike
   * the provide methods in the flag modules, nothing here checks the arguments or the result for
   * null.
   */
  public static HomeHubInLifeSwitchManager newInstance(
      HomeHubInLifeSustainabilityFlag homeHubInLifeSustainabilityFlag,
      PersonalLendingHomeEnergyUpgradesFlag personalLendingHomeEnergyUpgradesFlag,
      HomeHubInLifeRetirementMessageFlag homeHubInLifeRetirementMessageFlag,
      HomeHubInLifeDecommissionFlag homeHubInLifeDecommissionFlag,
      HomeHubInLifeMyPropertyLumenUpliftFlag homeHubInLifeMyPropertyLumenUpliftFlag) {
    return new HomeHubInLifeSwitchManager(homeHubInLifeSustainabilityFlag, personalLendingHomeEnergyUpgradesFlag, homeHubInLifeRetirementMessageFlag, homeHubInLifeDecommissionFlag, homeHubInLifeMyPropertyLumenUpliftFlag);
  }
}
