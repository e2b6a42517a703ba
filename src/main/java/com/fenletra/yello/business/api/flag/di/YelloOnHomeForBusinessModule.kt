/*
 * Supplies YelloOnHomeForBusinessFlag from a fixed value instead of a remote switch.
 * ConstantFlagFactory builds a Flag<Boolean> set to false. That flag is then wrapped in the typed
 * interface through delegation. No switch key is created, so this flag adds nothing to the set of
 * switch keys.
 */
package com.fenletra.yello.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.yello.business.api.flag.YelloOnHomeForBusinessFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Module providing the YelloOnHomeForBusiness feature flag.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class YelloOnHomeForBusinessModule {

    companion object {

        /**
         * Constant flag to enable the YelloOnHomeForBusiness feature.
         */
        @Provides
        @Singleton
        @NamedConstantFlag(YELLO_ON_HOME_FOR_BUSINESS)
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(
            value = false
        )

        /**
         * Public interface to access the constant flag for the YelloOnHomeForBusiness flag.
         */
        @Provides
        @Singleton
        fun provideYelloOnHomeForBusinessFlag(
            @NamedConstantFlag(YELLO_ON_HOME_FOR_BUSINESS) flag: Flag<Boolean>
        ): YelloOnHomeForBusinessFlag = object : YelloOnHomeForBusinessFlag, Flag<Boolean> by flag {}

        /**
         * This value links the constant flag's qualifier to the parameter of
         * provideYelloOnHomeForBusinessFlag. Changing it in one place only would leave that
         * parameter without a binding.
         */
        private const val YELLO_ON_HOME_FOR_BUSINESS = "YelloOnHomeForBusiness"
    }
}
