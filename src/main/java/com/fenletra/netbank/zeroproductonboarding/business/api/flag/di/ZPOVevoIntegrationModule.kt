/*
 * Supplies the ZPOVevoIntegrationFlag binding to the singleton graph: a named constant Boolean
 * flag is built first, then wrapped so the typed interface forwards every Flag call to it.
 */
package com.fenletra.netbank.zeroproductonboarding.business.api.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.zeroproductonboarding.business.api.flag.ZPOVevoIntegrationFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

// region module
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ZPOVevoIntegrationModule {

    internal companion object {

        @Provides
        @NamedConstantFlag(name = "ZPOVevoIntegration")
        fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> {
            // Fixed at false; the qualifier name here must match the one requested below, or the
            // typed provider cannot resolve its dependency.
            return constantFlagFactory.buildBooleanFlag(false)
        }

        @Provides
        fun provideZPOVevoIntegrationFlag(
            @NamedConstantFlag(name = "ZPOVevoIntegration") flag: Flag<Boolean>
        ): ZPOVevoIntegrationFlag {
            // Adds the marker interface while delegating all Flag members to the named constant
            // flag.
            return object : ZPOVevoIntegrationFlag, Flag<Boolean> by flag {}
        }
    }
}
// endregion module
