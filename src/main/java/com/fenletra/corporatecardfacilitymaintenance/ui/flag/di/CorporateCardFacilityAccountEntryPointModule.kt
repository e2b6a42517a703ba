/*
 * Supplies the entry point flag as a constant: a named boolean flag comes from the constant flag
 * factory and is then wrapped into the feature's flag interface.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.corporatecardfacilitymaintenance.ui.flag.CorporateCardFacilityAccountEntryPointFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CorporateCardFacilityAccountEntryPointModule {

    companion object {

        /**
         * The constant is false, so the interceptor's check fails for every product type while
         * this value stands.
         */
        @NamedConstantFlag(name = "CorporateCardFacilityAccountEntryPoint")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The matching qualifier selects the constant flag above; the anonymous object delegates
         * every Flag call to it.
         */
        @Provides
        fun provideCorporateCardFacilityAccountEntryPointFlag(
            @NamedConstantFlag(name = "CorporateCardFacilityAccountEntryPoint") flag: Flag<Boolean>
        ): CorporateCardFacilityAccountEntryPointFlag = object : CorporateCardFacilityAccountEntryPointFlag,
            Flag<Boolean> by flag {}
    }
}
