package com.fenletra.netbank.business.chat.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.business.chat.flag.CebaTechLumenUpliftFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Every binding in this module carries the same qualifier, so this toggle's key and flag are kept
 * apart from other Boolean switch keys.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CebaTechLumenUpliftModule {

    /**
     * Binds the [BooleanSwitchKey] as a [SwitchKey].
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(CEBA_TECH_LUMEN_UPLIFT)
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // This name is both the qualifier and the last segment of the switch path, so renaming it
        // also changes the remote key "FenleTra/App/Chat/CebaTechLumenUplift".
        private const val CEBA_TECH_LUMEN_UPLIFT = "CebaTechLumenUplift"

        /**
         * Provides the [BooleanSwitchKey].
         */
        @Provides
        @NamedSwitchKey(CEBA_TECH_LUMEN_UPLIFT)
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/Chat/$CEBA_TECH_LUMEN_UPLIFT",
            BooleanSwitch.Disabled
        )

        /**
         * Provides a [Flag] that is used to check if the toggle is enabled.
         */
        @Provides
        @NamedLegacyFlag(CEBA_TECH_LUMEN_UPLIFT)
        fun provideLegacyFlag(
            @NamedSwitchKey(CEBA_TECH_LUMEN_UPLIFT)
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // The key defaults to BooleanSwitch.Disabled, so the feature stays off unless the
            // switch enables it.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        /**
         * Provides the [CebaTechLumenUpliftFlag], delegating to the given legacy [Flag].
         */
        @Provides
        fun provideCebaTechLumenUpliftFlag(
            @NamedLegacyFlag(CEBA_TECH_LUMEN_UPLIFT) flag: Flag<Boolean>
        ): CebaTechLumenUpliftFlag = object : CebaTechLumenUpliftFlag, Flag<Boolean> by flag {}
    }
}
