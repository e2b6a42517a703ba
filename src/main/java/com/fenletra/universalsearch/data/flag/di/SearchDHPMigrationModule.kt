package com.fenletra.universalsearch.data.flag.di

import com.fenletra.business.switchblade.dto.BooleanSwitch
import com.fenletra.business.switchblade.dto.BooleanSwitchKey
import com.fenletra.business.switchblade.dto.SwitchKey
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.LegacyFlagFactory
import com.fenletra.core.flag.NamedLegacyFlag
import com.fenletra.core.flag.NamedSwitchKey
import com.fenletra.universalsearch.data.flag.SearchDHPMigrationFlag
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

/**
 * Including the companion module lets the abstract binding and the concrete providers live in one
 * module.
 */
@Module(includes = [SearchDHPMigrationModule.Companion::class])
@InstallIn(SingletonComponent::class)
abstract class SearchDHPMigrationModule {

    /**
     * Publishes the named boolean key as a general SwitchKey so it joins the set of known
     * switches.
     */
    @Binds
    /**
     * Binds a switch key in a module as a SwitchKey
     * @param switchKey The switch key we want to bind
     *
     * @return a switch key
     */
    @IntoSet
    abstract fun bindSwitchKey(@NamedSwitchKey("SearchDHPMigration") switchKey: BooleanSwitchKey): SwitchKey<*>

    @Module
    companion object {

        /**
         * An injectable wrapper for a flag object, allowing an interface and implementation separation
         */
        @Provides
        fun provideSearchDHPMigrationFlag(
            @NamedLegacyFlag("SearchDHPMigration") flag: Flag<Boolean>
        ): SearchDHPMigrationFlag {
            // Delegates every Flag member to the legacy flag, so the wrapper only adds the
            // SearchDHPMigrationFlag type.
            return object : SearchDHPMigrationFlag, Flag<Boolean> by flag {}
        }

        /**
         * Builds a flag object for the given switch key
         * @param switchKey switchkey which relates to the flag we want to build
         *
         * @return a Switchblade Flag object
         */
        @NamedLegacyFlag("SearchDHPMigration")
        @Provides
        fun provideLegacyFlag(
            @NamedSwitchKey("SearchDHPMigration") switchKey: BooleanSwitchKey,
            legacyFlagFactory: LegacyFlagFactory
        ): Flag<Boolean> {
            // All three qualifiers must use the same name string, SearchDHPMigration, or the graph
            // will not resolve.
            return legacyFlagFactory.buildBooleanFlag(switchKey)
        }

        /**
         * An injectable [BooleanSwitchKey] object
         *
         * @return a switch key
         */
        @NamedSwitchKey("SearchDHPMigration")
        @Provides
        fun provideSwitchKey() = BooleanSwitchKey(
            featureKey = "FenleTra/App/Search/SearchDHPMigration",
            defaultValue = BooleanSwitch.Disabled
        )
    }
}
