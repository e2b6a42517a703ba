package com.fenletra.merchants.legacymerchants.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.merchants.legacymerchants.ui.flag.MerchantTerminalClosureEssentialsUIUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * A dependency injector for feature toggle of new UI for Terminal Closure
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class MerchantTerminalClosureEssentialsUIUpliftModule {
    /**
     * This flag is a constant built with true, so the new terminal closure UI is always on
     * regardless of any remote switch. The singleton scope means one flag instance is shared
     * across the app, and the marker interface below delegates to it so consumers can inject the
     * marker type without a qualifier. Changing the constant here is the only way to turn it off.
     */
    companion object {
        /**
         * Provide a value flag used to enable/disable the new UI for "Terminal closure" feature.
         *
         * @param constantFlagFactory The factory to create a constant flag
         * @return See [Flag].
         */
        @Provides
        @Singleton
        @NamedConstantFlag(name = "MerchantTerminalClosureEssentialsUIUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        /**
         * Provide the feature flag used to enable/disable the new UI for "Terminal closure" feature.
         *
         * @param flag The flag to provide
         * @return See [MerchantTerminalClosureEssentialsUIUpliftFlag].
         */
        @Provides
        fun provideMerchantTerminalClosureEssentialsUIUpliftFlag(
            @NamedConstantFlag(name = "MerchantTerminalClosureEssentialsUIUplift")
            flag: Flag<Boolean>,
        ): MerchantTerminalClosureEssentialsUIUpliftFlag =
            object : MerchantTerminalClosureEssentialsUIUpliftFlag, Flag<Boolean> by flag {}
    }
}
