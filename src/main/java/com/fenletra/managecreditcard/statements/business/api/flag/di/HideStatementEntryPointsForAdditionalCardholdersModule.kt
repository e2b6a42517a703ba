/*
 * Wires one boolean remote switch into the singleton graph. A qualified BooleanSwitchKey is built
 * into a Flag<Boolean> by LegacyFlagFactory, and that flag is exposed under its own interface
 * type. The same key is also added to the multibound set of SwitchKey<*>.
 */
package com.fenletra.managecreditcard.statements.business.api.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.managecreditcard.statements.business.api.flag.HideStatementEntryPointsForAdditionalCardholdersFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class HideStatementEntryPointsForAdditionalCardholdersModule {

    companion object {

        @NamedSwitchKey(
            name = "HideStatementEntryPointsForAdditionalCardholders"
        )
        /**
         * Disabled is the default value the key carries.
         */
        @Provides
        fun provideSwitchKey(): BooleanSwitchKey = BooleanSwitchKey(
            featureKey = "FenleTra/App/Statements/HideStatementEntryPointsForAdditionalCardholders",
            defaultValue = BooleanSwitch.Disabled
        )

        @NamedLegacyFlag(
            name = "HideStatementEntryPointsForAdditionalCardholders"
        )
        /**
         * The qualifier on the parameter and the qualifier on the result must both match this
         * name, or Dagger cannot tell this Flag<Boolean> apart from other flags.
         */
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey(
                name = "HideStatementEntryPointsForAdditionalCardholders"
            ) switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> = legacyFlagFactory.buildBooleanFlag(switchKey)

        /**
         * The anonymous object forwards every Flag member to the qualified flag, giving callers a
         * distinct type to inject.
         */
        @Provides
        fun provideHideStatementEntryPointsForAdditionalCardholdersFlag(
            @NamedLegacyFlag(
                name = "HideStatementEntryPointsForAdditionalCardholders"
            ) flag: Flag<Boolean>
        ): HideStatementEntryPointsForAdditionalCardholdersFlag =
            object : HideStatementEntryPointsForAdditionalCardholdersFlag, Flag<Boolean> by flag {}
    }

    /**
     * The qualifier selects the key provided above, so the set holds the same key object.
     */
    @Binds
    @IntoSet
    abstract fun bindSwitchKey(
        @NamedSwitchKey(
            name = "HideStatementEntryPointsForAdditionalCardholders"
        ) switchKey: BooleanSwitchKey
    ): SwitchKey<*>

}
