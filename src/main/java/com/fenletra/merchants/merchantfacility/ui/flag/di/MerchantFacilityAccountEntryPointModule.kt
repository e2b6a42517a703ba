/*
 * Supplies MerchantFacilityAccountEntryPointFlag in two steps. First, ConstantFlagFactory builds a
 * Boolean Flag with value false and publishes it under a NamedConstantFlag qualifier. Then that
 * qualified flag is wrapped in an anonymous object that implements the feature interface by
 * delegating every Flag member to it, so variation() in MerchantFacilityNavigationInterceptor
 * returns whatever the constant flag returns. The qualifier string must be identical in both
 * places, or Dagger cannot find the flag the second provider asks for.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityAccountEntryPointFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module to provide the [MerchantFacilityAccountEntryPointFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantFacilityAccountEntryPointModule {

    /**
     * The Provides methods live in the companion object because the module is abstract and never
     * instantiated, so Dagger calls them statically.
     */
    companion object {

        /**
         * Provide a constant boolean flag with name - "MerchantFacilityAccountEntryPoint" and a default value of false.
         */
        @NamedConstantFlag("MerchantFacilityAccountEntryPoint")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(
            value = false
        )

        /**
         * Provides [MerchantFacilityAccountEntryPointFlag].
         */
        @Provides
        fun provideMerchantFacilityAccountEntryPointFlag(
            @NamedConstantFlag("MerchantFacilityAccountEntryPoint")
            flag: Flag<Boolean>
        ): MerchantFacilityAccountEntryPointFlag = object : MerchantFacilityAccountEntryPointFlag, Flag<Boolean> by flag {}
    }
}
