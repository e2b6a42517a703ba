/*
 * Supplies CIFErrorPageFlag through Hilt's singleton component in two steps: a named Boolean flag
 * built by ConstantFlagFactory from true, then an object of the marker type that delegates every
 * Flag member to it.
 */
package com.fenletra.netbank.ui.zpoonboarding.flag.di

import com.fenletra.core.flag.ConstantFlagFactory
import com.fenletra.core.flag.Flag
import com.fenletra.core.flag.NamedConstantFlag
import com.fenletra.netbank.ui.zpoonboarding.flag.CIFErrorPageFlag
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class CIFErrorPageModule {

    companion object {

        @Singleton
        @Provides
        @NamedConstantFlag(name = "CIFErrorPage")
        fun provideConstantFlag(constantFlagFactory: ConstantFlagFactory): Flag<Boolean> =
            constantFlagFactory.buildBooleanFlag(true)

        /**
         * Unscoped, so each injection gets a fresh wrapper, but every wrapper forwards to the one
         * singleton flag named CIFErrorPage.
         */
        @Provides
        fun provideCIFErrorPageFlag(
            @NamedConstantFlag(name = "CIFErrorPage") flag: Flag<Boolean>
        ): CIFErrorPageFlag = object : CIFErrorPageFlag, Flag<Boolean> by flag {}
    }
}
