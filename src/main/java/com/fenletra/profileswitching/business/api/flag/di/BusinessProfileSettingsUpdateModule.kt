package com.fenletra.profileswitching.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.profileswitching.business.api.flag.BusinessProfileSettingsUpdateFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Module for types related to the [BusinessProfileSettingsUpdateFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BusinessProfileSettingsUpdateModule {

    /**
     * Providers sit in the companion so the module can stay abstract while still offering static
     * bindings.
     */
    companion object {

        /**
         * @param flag feature flag whose implementation is injected under the hood.
         * @return The [BusinessProfileSettingsUpdateFlag] implementation.
         */
        @Provides
        fun provideBusinessProfileSettingsUpdateFlag(
            @NamedConstantFlag(FEATURE_FLAG_NAME) flag: Flag<Boolean>
        ): BusinessProfileSettingsUpdateFlag =

            object :
                BusinessProfileSettingsUpdateFlag,
                Flag<Boolean> by flag {
            }

        /**
         * The qualifier pairs this binding with the flag parameter above; without the same name
         * Dagger could not tell it apart from other Flag<Boolean> bindings.
         */
        @NamedConstantFlag(FEATURE_FLAG_NAME)
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory) : Flag<Boolean> {
            // Built as a constant, so this binding always yields true and settings updates stay
            // enabled.
            return constantFlagFactory.buildBooleanFlag(true)
        }

        /**
         * The constant representing the name of the feature flag for profile settings update.
         */
        private const val FEATURE_FLAG_NAME = "BusinessProfileSettingsUpdate"

    }
}
