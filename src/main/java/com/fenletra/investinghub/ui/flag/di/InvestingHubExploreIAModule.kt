package com.fenletra.investinghub.ui.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.investinghub.ui.flag.InvestingHubExploreIAFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Dagger module which handles the InvestingHubExploreIAFlag dependency
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class InvestingHubExploreIAModule {

    /**
     * Obtains the switch key binding for [InvestingHubExploreIAFlag].
     *
     * @param switchKey The [BooleanSwitchKey].
     * @return The bound [SwitchKey].
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(name = "InvestingHubExploreIA") switchKey: BooleanSwitchKey
    ): SwitchKey<*>

    /**
     * The name "InvestingHubExploreIA" ties three bindings together: the switch key, the legacy
     * flag built from it, and the typed flag. All three qualifiers must match exactly, or Dagger
     * fails to resolve a binding at compile time. The key is also added to the multibound set of
     * SwitchKey, so it takes part wherever that set is used. The typed flag delegates every call
     * to the legacy flag, so it reads the same value. The subject path and the
     * BooleanSwitch.Enabled argument are passed to BooleanSwitchKey together.
     */
    companion object {

        /**
         * Obtains the [InvestingHubExploreIAFlag] using the given [flag].
         *
         * @param flag The legacy [Flag].
         * @return The [InvestingHubExploreIAFlag].
         */
        @Provides
        fun provideInvestingHubExploreIAFlag(
            @NamedLegacyFlag(name = "InvestingHubExploreIA")
            flag: @JvmSuppressWildcards Flag<Boolean>
        ): InvestingHubExploreIAFlag = object : InvestingHubExploreIAFlag, Flag<Boolean> by flag {}

        /**
         * Obtains a legacy [Flag].
         *
         * @param switchKey The [BooleanSwitchKey].
         * @param legacyFlagFactory The [LegacyFlagFactory].
         * @return The [Flag].
         */
        @Provides
        @NamedLegacyFlag(name = "InvestingHubExploreIA")
        fun provideLegacyFlag(
            @NamedSwitchKey(name = "InvestingHubExploreIA") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * Obtains the [BooleanSwitchKey].
         *
         * @return The [BooleanSwitchKey] with the Switchblade subject path
         * `FenleTra/App/InvestingHub/ExploreIA`.
         */
        @NamedSwitchKey(name = "InvestingHubExploreIA")
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey =
            BooleanSwitchKey(
                "FenleTra/App/InvestingHub/ExploreIA",
                BooleanSwitch.Enabled
            )
    }
}
