/*
 * Binds the flag for the singleton component in two steps. A constant boolean flag built from
 * false is provided under a name. That named flag is then wrapped as the interface type, so
 * consumers never ask for the name themselves.
 */
package com.fenletra.businessandcorporatecards.ui.api.flag.di

import com.fenletra.businessandcorporatecards.ui.api.flag.QantasBusinessRewardsFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class QantasBusinessRewardsModule {
    companion object {
        @Provides
        @NamedConstantFlag(name = "QantasBusinessRewards")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideQantasBusinessRewardsFlag(@NamedConstantFlag(name = "QantasBusinessRewards") flag: Flag<Boolean>): QantasBusinessRewardsFlag {
            // Forwards every Flag member to the named flag, so variation() returns what the flag
            // built from false returns.
            return object : QantasBusinessRewardsFlag, Flag<Boolean> by flag {}
        }
    }
}
