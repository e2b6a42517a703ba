/*
 * Supplies ZpoDupeCIFReductionFlag in Hilt's singleton component. ConstantFlagFactory builds a
 * Boolean flag from true, which is cached under a name. An unscoped provider then wraps it in the
 * marker type.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.ZpoDupeCIFReductionFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class ZpoDupeCIFReductionModule {

    companion object {

        @Singleton
        @Provides
        @NamedConstantFlag(name = "ZpoDupeCIFReduction")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        /**
         * Each call creates a new delegating object, yet all of them share the single named flag
         * underneath.
         */
        @Provides
        fun provideZpoDupeCIFReductionFlag(
            @NamedConstantFlag(name = "ZpoDupeCIFReduction") flag: Flag<Boolean>
        ): ZpoDupeCIFReductionFlag = object : ZpoDupeCIFReductionFlag, Flag<Boolean> by flag {}
    }
}
