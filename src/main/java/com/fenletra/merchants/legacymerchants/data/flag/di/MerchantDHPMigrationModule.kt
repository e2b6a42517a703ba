/*
 * Binds MerchantDHPMigrationFlag to a constant Boolean flag built with the value false. The name
 * qualifier links the two providers, so the name must match in both places.
 */
package com.fenletra.merchants.legacymerchants.data.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.legacymerchants.data.flag.MerchantDHPMigrationFlag

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MerchantDHPMigrationModule {

    companion object {

        /**
         * The qualifier keeps this Flag<Boolean> apart from other Flag<Boolean> bindings in the
         * graph.
         */
        @NamedConstantFlag(name = "MerchantDHPMigration")
        @Provides
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * The anonymous object forwards every Flag member to the named flag through `by`, so
         * variation() returns whatever that flag returns.
         */
        @Provides
        fun provideMerchantDHPMigrationFlag(
            @NamedConstantFlag(name = "MerchantDHPMigration") flag: Flag<Boolean>
        ): MerchantDHPMigrationFlag = object :
            MerchantDHPMigrationFlag, Flag<Boolean> by flag {}
    }
}
