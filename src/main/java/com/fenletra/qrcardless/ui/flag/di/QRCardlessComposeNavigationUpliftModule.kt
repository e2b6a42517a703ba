/*
 * Supplies QRCardlessComposeNavigationUpliftFlag as a constant Boolean built by
 * ConstantFlagFactory with the value false. No switch key is registered, so no feature key path is
 * attached to this flag.
 */
package com.fenletra.qrcardless.ui.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.qrcardless.ui.flag.QRCardlessComposeNavigationUpliftFlag
import dagger.Module
import dagger.Provides

@Module
public abstract class QRCardlessComposeNavigationUpliftModule {

    public companion object {

        /**
         * The NAME qualifier pulls in the constant from provideConstantFlag, and the anonymous
         * object forwards every Flag call to it.
         */
        @Provides
        public fun provideQRCardlessComposeNavigationUpliftFlag(
            @NamedConstantFlag(NAME)
            flag: Flag<Boolean>
        ): QRCardlessComposeNavigationUpliftFlag = object : QRCardlessComposeNavigationUpliftFlag,
            Flag<Boolean> by flag {}

        // This flag defaults to false.
        @Provides
        @NamedConstantFlag(NAME)
        public fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory
                .buildBooleanFlag(false)

        private const val NAME = "QRCardlessComposeNavigationUplift"
    }
}
