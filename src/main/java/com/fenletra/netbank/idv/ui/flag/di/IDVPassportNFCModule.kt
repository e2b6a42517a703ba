/*
 * Binds IDVPassportNFCFlag as a fixed false value: a named constant Boolean flag is built, then
 * exposed through the typed interface.
 */
package com.fenletra.netbank.idv.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.idv.ui.flag.IDVPassportNFCFlag
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * File-private, so other modules in this package can reuse the identifier FlagName.
 */
private const val FlagName = "IDVPassportNFC"

@Module
@InstallIn(SingletonComponent::class)
public abstract class IDVPassportNFCModule {
    public companion object {
        @Provides
        @NamedConstantFlag(FlagName)
        public fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(value = false)

        /**
         * Delegation forwards every Flag call to the constant flag, so it reads false.
         */
        @Provides
        @Reusable
        public fun provideIDVPassportNFCFlag(
            @NamedConstantFlag(FlagName) flag: Flag<Boolean>
        ): IDVPassportNFCFlag = object : IDVPassportNFCFlag, Flag<Boolean> by flag {}
    }
}
