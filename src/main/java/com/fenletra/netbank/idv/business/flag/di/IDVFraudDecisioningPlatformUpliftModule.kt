/*
 * Supplies the uplift flag as a constant false: one provider builds a named Boolean constant from
 * the factory, and a second wraps it in the dedicated interface so callers inject that type.
 */
package com.fenletra.netbank.idv.business.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.idv.business.flag.IDVFraudDecisioningPlatformUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class IDVFraudDecisioningPlatformUpliftModule {

    companion object {

        @Provides
        @NamedConstantFlag(name = "IDVFraudDecisioningPlatformUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> {
            return constantFlagFactory.buildBooleanFlag(value = false)
        }

        @Provides
        fun provideIDVFraudDecisioningPlatformUpliftFlag(
            @NamedConstantFlag(name = "IDVFraudDecisioningPlatformUplift") flag: Flag<Boolean>
        ): IDVFraudDecisioningPlatformUpliftFlag {
            // Kotlin delegation forwards every Flag member to the named constant, so the wrapper
            // adds only the type.
            return object : IDVFraudDecisioningPlatformUpliftFlag, Flag<Boolean> by flag {}
        }
    }
}
