/*
 * Supplies ZPOPasswordScreenUpliftFlag in Hilt's singleton component. A named singleton Boolean
 * flag is built from ConstantFlagFactory, and a second provider wraps it in the marker type by
 * delegation.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOPasswordScreenUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOPasswordScreenUpliftModule {

    companion object {

        /**
         * Built with false, unlike the other constant flags in this package, which all pass true.
         */
        @Singleton
        @Provides
        @NamedConstantFlag(name = "ZPOPasswordScreenUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(false)

        @Provides
        fun provideZPOPasswordScreenUpliftFlag(
            @NamedConstantFlag(name = "ZPOPasswordScreenUplift") flag: Flag<Boolean>
        ): ZPOPasswordScreenUpliftFlag = object : ZPOPasswordScreenUpliftFlag, Flag<Boolean> by flag {}
    }
}
