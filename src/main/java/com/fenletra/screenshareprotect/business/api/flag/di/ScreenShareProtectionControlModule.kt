/*
 * Hilt module in the singleton component that supplies ScreenShareProtectionControlFlag. A named
 * constant Boolean flag is built first, then an anonymous object implementing the interface
 * delegates to it.
 */
package com.fenletra.screenshareprotect.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.screenshareprotect.business.api.flag.ScreenShareProtectionControlFlag

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ScreenShareProtectionControlModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = "ScreenShareProtectionControl")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            // Built as the constant false, so wherever this binding is injected,
            // startTimerIfNeeded does nothing.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        /**
         * "by flag" forwards every Flag member, including variation, to the named constant flag.
         */
        @Provides
        fun provideScreenShareProtectionControlFlag(
            @NamedConstantFlag(name = "ScreenShareProtectionControl") flag: Flag<Boolean>,
        ): ScreenShareProtectionControlFlag = object : ScreenShareProtectionControlFlag, Flag<Boolean> by flag {}
    }
}
