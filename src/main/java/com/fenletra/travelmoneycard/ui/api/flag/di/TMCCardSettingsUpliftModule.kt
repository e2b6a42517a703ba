/*
 * Supplies the settings uplift flag in two steps. First a constant Boolean flag built with false
 * is bound under a name qualifier. Then that flag is wrapped in the TMCCardSettingsUpliftFlag
 * type. Both providers must use the same qualifier name, or the second provider cannot resolve its
 * argument.
 */
package com.fenletra.travelmoneycard.ui.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.travelmoneycard.ui.api.flag.TMCCardSettingsUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class TMCCardSettingsUpliftModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "TMCCardSettingsUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideTMCCardSettingsUpliftFlag(
            @NamedConstantFlag(name = "TMCCardSettingsUplift")
            flag: Flag<Boolean>
        ): TMCCardSettingsUpliftFlag {
            // The anonymous object delegates every Flag member to the named flag and adds only the
            // marker type.
            return object : TMCCardSettingsUpliftFlag, Flag<Boolean> by flag {}
        }
    }
}
