/*
 * Supplies RemoveWakeAndTapCvmResetWalletFlag from a constant false flag. One private NAME is used
 * as both the producer's and the consumer's qualifier, so the two cannot drift apart.
 */
package com.fenletra.business.shared.tokenisation.flag.di

import com.fenletra.business.shared.tokenisation.flag.RemoveWakeAndTapCvmResetWalletFlag
import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import dagger.Module
import dagger.Provides

@Module
abstract class RemoveWakeAndTapCvmResetWalletModule {

    companion object {
        @Provides
        @NamedConstantFlag(name = NAME)
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        /**
         * Wraps the named constant flag by delegation as the typed interface.
         */
        @Provides
        fun provideRemoveWakeAndTapCvmResetWalletFlag(
            @NamedConstantFlag(name = NAME) flag: Flag<Boolean>
        ): RemoveWakeAndTapCvmResetWalletFlag =
            object : RemoveWakeAndTapCvmResetWalletFlag, Flag<Boolean> by flag {}

        /**
         * Must be const, because annotation arguments need compile-time constants.
         */
        private const val NAME = "RemoveWakeAndTapCvmResetWallet"
    }
}
