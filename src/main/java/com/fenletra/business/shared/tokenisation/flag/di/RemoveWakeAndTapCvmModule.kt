/*
 * Supplies RemoveWakeAndTapCvmFlag from a constant rather than a switch key, in the singleton
 * component. ConstantFlagFactory builds a named Flag<Boolean> from false, and a second provider
 * wraps it by delegation as the typed interface.
 */
package com.fenletra.business.shared.tokenisation.flag.di

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoveWakeAndTapCvmModule {

    companion object {
        /**
         * No key enters the SwitchKey set here, so the value comes only from the false passed to
         * the factory.
         */
        @Provides
        @NamedConstantFlag(name = "RemoveWakeAndTapCvm")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideRemoveWakeAndTapCvmFlag(
            @NamedConstantFlag(name = "RemoveWakeAndTapCvm")
            flag: Flag<Boolean>
        ): RemoveWakeAndTapCvmFlag {
            // Every Flag call is forwarded to the constant flag.
            return object : RemoveWakeAndTapCvmFlag, Flag<Boolean> by flag {}
        }
    }
}
