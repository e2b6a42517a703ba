/*
 * Binds DaonScanningEnabledFlag as a fixed true value: a constant Boolean flag is built under a
 * name qualifier, then wrapped in the typed interface by delegation.
 */
package com.fenletra.netbank.idv.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.idv.ui.flag.DaonScanningEnabledFlag
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Both providers must use this same name, or Dagger cannot match the qualified binding.
 */
private const val FlagName = "DaonScanningEnabled"

@Module
@InstallIn(SingletonComponent::class)
public abstract class DaonScanningEnabledModule {
    public companion object {
        @Provides
        @NamedConstantFlag(name = FlagName)
        public fun provideConstantFlag(
            constantFlagFactory: ConstantFlagFactory
        ): Flag<Boolean> = constantFlagFactory.buildBooleanFlag(value = true)

        /**
         * Reusable lets Dagger cache and share the wrapper.
         */
        @Provides
        @Reusable
        public fun provideDaonScanningEnabledFlag(
            @NamedConstantFlag(name = FlagName) flag: Flag<Boolean>
        ): DaonScanningEnabledFlag = object : DaonScanningEnabledFlag, Flag<Boolean> by flag {}
    }
}
