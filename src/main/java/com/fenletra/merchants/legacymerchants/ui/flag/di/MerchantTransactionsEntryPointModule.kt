package com.fenletra.merchants.legacymerchants.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTransactionsEntryPointFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A dependency injector for feature toggle of merchant transactions entry point.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MerchantTransactionsEntryPointModule {

    /**
     * This flag is a constant built with false, so the merchant transactions entry point is always
     * hidden on the merchants home screen in this build. The marker interface delegates to the
     * singleton named flag so consumers inject it without a qualifier, and switching it on needs a
     * change to the constant here.
     */
    companion object {
        /**
         * Provide a value flag used to enable/disable the merchant transactions entry point feature.
         *
         * @param constantFlagFactory The factory to create a constant flag
         * @return See [Flag].
         */
        @Provides
        @Singleton
        @NamedConstantFlag(name = "MerchantTransactionsEntryPoint")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * Provide the feature flag used to enable/disable the merchant transactions entry point feature.
         *
         * @param flag The flag to provide
         * @return See [MerchantTransactionsEntryPointFlag].
         */
        @Provides
        fun provideMerchantTransactionsEntryPointFlag(
            @NamedConstantFlag(name = "MerchantTransactionsEntryPoint")
            flag: Flag<Boolean>,
        ): MerchantTransactionsEntryPointFlag = object : MerchantTransactionsEntryPointFlag, Flag<Boolean> by flag {}
    }
}
