/*
 * Provides MerchantFacilityMultiOutletFlag by building a constant Boolean flag set to false and
 * re-exposing it under the feature interface through Kotlin delegation. The NamedConstantFlag
 * qualifier matters because the sibling flag modules also provide a Flag<Boolean> in
 * SingletonComponent; without distinct names, Dagger would report duplicate bindings. Changing the
 * value passed to buildBooleanFlag is the single place that changes this flag's result.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityMultiOutletFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module to provide the [MerchantFacilityMultiOutletFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantFacilityMultiOutletModule {

    /**
     * Companion-object providers let an abstract module expose concrete Provides functions without
     * an instance.
     */
    companion object {

        /**
         * Provide a constant boolean flag with name - "MerchantFacilityMultiOutlet" and a default value of false.
         */
        @NamedConstantFlag("MerchantFacilityMultiOutlet")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(
            value = false
        )

        /**
         * Provides [MerchantFacilityMultiOutletFlag].
         */
        @Provides
        fun provideMerchantFacilityMultiOutletFlag(
            @NamedConstantFlag("MerchantFacilityMultiOutlet")
            flag: Flag<Boolean>
        ): MerchantFacilityMultiOutletFlag = object : MerchantFacilityMultiOutletFlag, Flag<Boolean> by flag {}
    }
}
