package com.fenletra.netbank.business.chat.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.netbank.business.chat.flag.CebaYelloTierFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * All bindings share one qualifier, so this key and flag are not confused with other Boolean
 * switch keys.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class CebaYelloTierModule {

    /**
     * Binds the [BooleanSwitchKey] as a [SwitchKey].
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(CEBA_YELLO_TIER)
        switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    companion object {

        // Used for the qualifiers and as the switch path suffix "FenleTra/App/Chat/CebaYelloTier",
        // so a rename changes the remote key too.
        private const val CEBA_YELLO_TIER = "CebaYelloTier"

        /**
         * Provides the [BooleanSwitchKey].
         */
        @Provides
        @NamedSwitchKey(CEBA_YELLO_TIER)
        fun provideSwitchKey() = BooleanSwitchKey(
            "FenleTra/App/Chat/$CEBA_YELLO_TIER",
            BooleanSwitch.Disabled
        )

        /**
         * Provides a [Flag] that is used to check if the toggle is enabled.
         */
        @Provides
        @NamedLegacyFlag(CEBA_YELLO_TIER)
        fun provideLegacyFlag(
            @NamedSwitchKey(CEBA_YELLO_TIER)
            switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // The key's default is BooleanSwitch.Disabled, so the toggle reads as off unless the
            // switch turns it on.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        /**
         * Provides the [CebaYelloTierFlag], delegating to the given legacy [Flag].
         */
        @Provides
        fun provideCebaYelloTierFlag(
            @NamedLegacyFlag(CEBA_YELLO_TIER) flag: Flag<Boolean>
        ): CebaYelloTierFlag = object : CebaYelloTierFlag, Flag<Boolean> by flag {}
    }
}
