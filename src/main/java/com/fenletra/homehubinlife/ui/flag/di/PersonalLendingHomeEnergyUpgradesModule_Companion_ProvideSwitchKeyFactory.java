/*
 * Supplies the energy upgrades module's BooleanSwitchKey from the companion's provideSwitchKey.
 * That method takes no inputs, so the factory holds no state and one shared instance serves every
 * caller.
 */
package com.fenletra.homehubinlife.ui.flag.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.business.switchblade.dto.BooleanSwitchKey;

public final class PersonalLendingHomeEnergyUpgradesModule_Companion_ProvideSwitchKeyFactory implements Factory<BooleanSwitchKey> {
  @Override
  public BooleanSwitchKey get() {
    return provideSwitchKey();
  }

  public static PersonalLendingHomeEnergyUpgradesModule_Companion_ProvideSwitchKeyFactory create(
      ) {
    // The holder class builds the single instance only when create is first called, and JVM class
    // initialisation ensures it is built once, even under concurrent first calls.
    return InstanceHolder.INSTANCE;
  }

  public static BooleanSwitchKey provideSwitchKey() {
    return Preconditions.checkNotNullFromProvides(PersonalLendingHomeEnergyUpgradesModule.Companion.provideSwitchKey());
  }

  private static final class InstanceHolder {
    static final PersonalLendingHomeEnergyUpgradesModule_Companion_ProvideSwitchKeyFactory INSTANCE = new PersonalLendingHomeEnergyUpgradesModule_Companion_ProvideSwitchKeyFactory();
  }
}
