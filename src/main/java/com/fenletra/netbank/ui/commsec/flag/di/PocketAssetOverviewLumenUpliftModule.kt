/*
 * Provides PocketAssetOverviewLumenUpliftFlag with a constant false from ConstantFlagFactory,
 * installed in the singleton component. No switch key is built or added to the SwitchKey set, so
 * the value is fixed by this module.
 */
package com.fenletra.netbank.ui.commsec.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.commsec.flag.PocketAssetOverviewLumenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PocketAssetOverviewLumenUpliftModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "PocketAssetOverviewLumenUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * Delegation wraps the constant flag in the typed interface under the matching
         * NamedConstantFlag qualifier.
         */
        @Provides
        fun providePocketAssetOverviewLumenUpliftFlag(
            @NamedConstantFlag(name = "PocketAssetOverviewLumenUplift") flag: Flag<Boolean>
        ): PocketAssetOverviewLumenUpliftFlag =
            object : PocketAssetOverviewLumenUpliftFlag, Flag<Boolean> by flag {}
    }
}
