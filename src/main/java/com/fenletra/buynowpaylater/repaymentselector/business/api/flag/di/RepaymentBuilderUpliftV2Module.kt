/*
 * Provides RepaymentBuilderUpliftV2Flag to the singleton component, backed by a named constant
 * Boolean flag that the factory builds with the value false.
 */
package com.fenletra.buynowpaylater.repaymentselector.business.api.flag.di

import com.fenletra.buynowpaylater.repaymentselector.business.api.flag.RepaymentBuilderUpliftV2Flag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepaymentBuilderUpliftV2Module {

    companion object {
        /**
         * The name qualifier lets the typed provider below ask for this exact Flag<Boolean> rather
         * than any other unqualified one.
         */
        @Provides
        @NamedConstantFlag(name = "RepaymentBuilderUpliftV2")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideRepaymentBuilderUpliftV2Flag(
            @NamedConstantFlag("RepaymentBuilderUpliftV2") flag: Flag<Boolean>
        ): RepaymentBuilderUpliftV2Flag {
            // The anonymous object delegates every Flag member to the constant flag and adds only
            // the marker type.
            return object : RepaymentBuilderUpliftV2Flag, Flag<Boolean> by flag {}
        }
    }
}
