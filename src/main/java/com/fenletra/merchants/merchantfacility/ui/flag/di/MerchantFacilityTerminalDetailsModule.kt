/*
 * Provides MerchantFacilityTerminalDetailsFlag by the same two steps as the other flag modules. A
 * ConstantFlagFactory Boolean flag with value false is bound under the
 * MerchantFacilityTerminalDetails qualifier, and that exact qualifier is then requested to build
 * an anonymous object that forwards all Flag calls to it. Any injection of the interface therefore
 * sees the constant's value, and a mismatch between the two qualifier strings would leave the
 * second provider unresolved.
 */
package com.fenletra.merchants.merchantfacility.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.merchantfacility.ui.flag.MerchantFacilityTerminalDetailsFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module to provide the [MerchantFacilityTerminalDetailsFlag].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MerchantFacilityTerminalDetailsModule {

    /**
     * The providers live here because abstract modules cannot host instance Provides functions;
     * the companion gives Dagger static access.
     */
    companion object {

        /**
         * Provide a constant boolean flag with name - "MerchantFacilityTerminalDetails" and a default value of false.
         */
        @NamedConstantFlag("MerchantFacilityTerminalDetails")
        @Provides
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(
            value = false
        )

        /**
         * Provides [MerchantFacilityTerminalDetailsFlag].
         */
        @Provides
        fun provideMerchantFacilityTerminalDetailsFlag(
            @NamedConstantFlag("MerchantFacilityTerminalDetails")
            flag: Flag<Boolean>
        ): MerchantFacilityTerminalDetailsFlag = object : MerchantFacilityTerminalDetailsFlag, Flag<Boolean> by flag {}
    }
}
