/*
 * Provides the personal-lending home energy upgrades flag consumed by HomeHubInLifeSwitchManager.
 * It creates a qualified BooleanSwitchKey whose path sits under PersonalLending rather than
 * HomeHubInLife. The key is registered in the shared switch-key set and passed to the legacy flag
 * factory. The resulting flag is exposed as PersonalLendingHomeEnergyUpgradesFlag.
 */
package com.fenletra.homehubinlife.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.homehubinlife.ui.flag.PersonalLendingHomeEnergyUpgradesFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class PersonalLendingHomeEnergyUpgradesModule {

    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey("PersonalLendingHomeEnergyUpgrades")
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    @Module
    companion object {

        // The legacy factory builds the Boolean flag from the qualified key, so this flag and the
        // set entry refer to the same switch path.
        @Provides
        @NamedLegacyFlag("PersonalLendingHomeEnergyUpgrades")
        fun provideLegacyFlag(
            @NamedSwitchKey("PersonalLendingHomeEnergyUpgrades")
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        // Delegation with by flag forwards every Flag member, so this interface behaves exactly
        // like the legacy flag while remaining a separate injectable type.
        @Provides
        fun providePersonalLendingHomeEnergyUpgradesFlag(
            @NamedLegacyFlag("PersonalLendingHomeEnergyUpgrades")
            flag: Flag<Boolean>
        ): PersonalLendingHomeEnergyUpgradesFlag {
            return object : PersonalLendingHomeEnergyUpgradesFlag, Flag<Boolean> by flag {}
        }

        @Provides
        @NamedSwitchKey("PersonalLendingHomeEnergyUpgrades")
        fun provideSwitchKey(): BooleanSwitchKey {
            return BooleanSwitchKey(
                "FenleTra/App/PersonalLending/HomeEnergyUpgrades",
                BooleanSwitch.Disabled
            )
        }
    }
}
