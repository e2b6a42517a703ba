/*
 * Supplies ZPOMiddleNameUpliftFlag in Hilt's singleton component. It builds a singleton Boolean
 * flag from ConstantFlagFactory with true under a name, then wraps that flag in the marker type.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZPOMiddleNameUpliftFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ZPOMiddleNameUpliftModule {

    companion object {

        @Singleton
        @Provides
        @NamedConstantFlag(name = "ZPOMiddleNameUplift")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        /**
         * Kotlin class delegation forwards all Flag<Boolean> calls to the injected flag, so the
         * wrapper adds only the marker type.
         */
        @Provides
        fun provideZPOMiddleNameUpliftFlag(
            @NamedConstantFlag(name = "ZPOMiddleNameUplift") flag: Flag<Boolean>
        ): ZPOMiddleNameUpliftFlag = object : ZPOMiddleNameUpliftFlag, Flag<Boolean> by flag {}
    }
}
